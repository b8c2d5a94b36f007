package org.solvevik.app

/**
 * File-private, so only code in this file can build one.
 */
private data class RecordingRequest(
    val owner: String,
    val issue: Int,
    val section: String,
    val parent: String?,
)
