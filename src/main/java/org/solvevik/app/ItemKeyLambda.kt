/*
 * Maps a lazy-list index to its item's key through the given function.
 */
package org.solvevik.app

private class ItemKeyLambda(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
