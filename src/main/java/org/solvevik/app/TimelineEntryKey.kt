/*
 * Key function that maps each timeline entry to its own key property unchanged.
 */
package org.solvevik.app

private object TimelineEntryKey : (VoiceTimelineEntry) -> Any? {
        override fun invoke(entry: VoiceTimelineEntry): Any = entry.key
    }
