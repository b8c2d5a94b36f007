package org.solvevik.app

// Looks up the content type of the search hit at a given index.
class SearchItemContentTypeProvider(
    private val contentType: (SearchHit) -> Any?,
    private val items: List<SearchHit>,
) : (Int) -> Any? {
    /**
     * The index must be valid for items; a null result means the row has no content type.
     */
    override fun invoke(i: Int) = contentType(items[i])
}
