/*
 * Gives the wrapped function's content type for the episode at a list index.
 */
package org.solvevik.app

private class EpisodeContentType(
    private val contentType: (Any) -> Any?,
    private val items: List<PodcastEpisode>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
