/*
 * Gives the wrapped function's key for the episode at a list index.
 */
package org.solvevik.app

private class EpisodeKey(
    private val key: (Any) -> Any,
    private val items: List<PodcastEpisode>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
