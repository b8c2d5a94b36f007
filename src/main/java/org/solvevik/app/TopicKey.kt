/*
 * Gives the wrapped function's key for the topic page at a list index.
 */
package org.solvevik.app

private class TopicKey(
    private val key: (Any) -> Any,
    private val items: List<TopicPage>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
