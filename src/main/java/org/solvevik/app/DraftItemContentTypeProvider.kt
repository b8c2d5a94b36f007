package org.solvevik.app

// Looks up the content type of the draft at a given index.
class DraftItemContentTypeProvider(
    private val contentType: (Draft) -> Any?,
    private val items: List<Draft>,
) : (Int) -> Any? {
    override fun invoke(i: Int) = contentType(items[i])
}
