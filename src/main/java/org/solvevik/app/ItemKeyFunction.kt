/*
 * Turns a per-entry key lambda into an index lookup over a fixed entry list; an out-of-range index
 * throws.
 */
package org.solvevik.app

private class ItemKeyFunction(
        private val key: (VoiceTimelineEntry) -> Any,
        private val items: List<VoiceTimelineEntry>
    ) : (Int) -> Any {
        override fun invoke(index: Int): Any = key(items[index])
    }
