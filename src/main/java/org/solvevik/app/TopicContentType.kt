/*
 * Gives the wrapped function's content type for the topic page at a list index.
 */
package org.solvevik.app

private class TopicContentType(
    private val contentType: (Any) -> Any?,
    private val items: List<TopicPage>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
