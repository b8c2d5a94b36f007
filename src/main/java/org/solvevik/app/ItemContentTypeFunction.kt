/*
 * Turns a per-entry content-type lambda into an index lookup over a fixed entry list; an
 * out-of-range index throws.
 */
package org.solvevik.app

private class ItemContentTypeFunction(
        private val contentType: (VoiceTimelineEntry) -> Any?,
        private val items: List<VoiceTimelineEntry>
    ) : (Int) -> Any? {
        override fun invoke(index: Int): Any? = contentType(items[index])
    }
