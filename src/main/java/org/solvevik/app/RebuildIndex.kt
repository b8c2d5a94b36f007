/*
 * Rebuilds the search index from four state holders, reading each value once when called.
 */
package org.solvevik.app

import androidx.compose.runtime.MutableState
import com.bririria.quartz.nip01Core.core.Event

suspend fun rebuildIndex(
    searchIndex: SearchIndex,
    events: MutableState<List<Event>>,
    drafts: MutableState<List<Draft>>,
    topics: MutableState<List<TopicPage>>,
    podcastEpisodes: MutableState<List<PodcastEpisode>>,
) {
    searchIndex.rebuild(events.value, drafts.value, topics.value, podcastEpisodes.value)
}
