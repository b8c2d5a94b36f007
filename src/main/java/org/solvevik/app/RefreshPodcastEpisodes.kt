package org.solvevik.app

import androidx.compose.runtime.MutableState

/**
 * Refreshes the transcripts of the merged episodes and stores the result,
 * closing the transcript cache whether or not the refresh succeeds.
 */
internal suspend fun refreshPodcastEpisodes(
    transcriptCache: PodcastTranscripts,
    merged: List<PodcastEpisode>,
    podcastEpisodes: MutableState<List<PodcastEpisode>>,
) {
    // If refresh throws, the episode list is left unchanged and the exception still propagates
    // after the cache is closed.
    try {
        podcastEpisodes.value = transcriptCache.refresh(merged)
    } finally {
        // Runs on success, failure and cancellation alike, so the cache cannot be used again after
        // this call.
        transcriptCache.close()
    }
}
