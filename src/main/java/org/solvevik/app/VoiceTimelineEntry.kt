/*
 * Pairs a stable list key with an optional note and draft.
 */
package org.solvevik.app

data class VoiceTimelineEntry(val key: String, val note: Protocol.Segment?, val draft: Draft?)
