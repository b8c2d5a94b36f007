package org.solvevik.app

// Looks up the list key of the search hit at a given index.
class SearchItemKeyProvider(
    private val key: (SearchHit) -> Any,
    private val items: List<SearchHit>,
) : (Int) -> Any {
    /**
     * The index must be valid for items; an out-of-range index throws rather than returning a
     * fallback key.
     */
    override fun invoke(i: Int) = key(items[i])
}
