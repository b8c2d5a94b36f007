package org.solvevik.app

// Looks up the list key of the draft at a given index.
class DraftItemKeyProvider(
    private val key: (Draft) -> String,
    private val items: List<Draft>,
) : (Int) -> String {
    override fun invoke(i: Int) = key(items[i])
}
