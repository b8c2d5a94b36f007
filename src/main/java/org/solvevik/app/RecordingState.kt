/*
 * Snapshot of a recording session: active, paused, elapsed seconds, waveform samples, processing,
 * resulting draft id and error. The defaults describe an idle session.
 */
package org.solvevik.app

data class RecordingState(
    val active: Boolean = false,
    val durationSeconds: Int = 0,
    val waveform: List<Float> = emptyList(),
    val processing: Boolean = false,
    val completedDraftId: String? = null,
    val error: String? = null,
    val paused: Boolean = false,
)
