/*
 * Holds one podcast episode's fields; publishedAt is epoch seconds, or 0 when no date was parsed.
 */
package org.solvevik.app

data class PodcastEpisode(
    val id: String,
    val title: String,
    val description: String,
    val audioUrl: String,
    val publishedAt: Long,
    val durationSeconds: Int?,
    val source: String,
    val transcriptUrl: String? = null,
    val transcript: String? = null,
)
