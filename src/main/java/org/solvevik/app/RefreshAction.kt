/*
 * Wraps a refresh in an object that can be called as a no-argument function, so a caller can pass
 * it anywhere a () -> Unit is expected. It gathers the coroutine scope, the context, the local
 * store and fourteen-parameter set of Compose state holders. Each invoke passes all of them by
 * name to compassAppRefresh.
 */
package org.solvevik.app

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.bririria.quartz.nip01Core.core.Event
import kotlinx.coroutines.CoroutineScope

/**
 * Only references are held, so a later invoke reads whatever these holders contain at that moment.
 */
class RefreshAction(
    private val scope: CoroutineScope,
    private val issuesState: MutableState<List<Event>>,
    private val accountState: MutableState<String?>,
    private val context: Context,
    private val loadingState: MutableState<Boolean>,
    private val store: LocalStore,
    private val shownRevisionState: MutableState<Long>,
    private val eventsState: MutableState<List<Event>>,
    private val draftsState: MutableState<List<Draft>>,
    private val recordingState: State<RecordingState>,
    private val manualIssueState: MutableState<Boolean>,
    private val selectedState: MutableState<Int?>,
    private val podcastEpisodesState: MutableState<List<PodcastEpisode>>,
    private val messageState: MutableState<String?>,
) : () -> Unit {
    /**
     * Several parameters share a type, so a positional swap would still compile; the named
     * arguments guard against that.
     */
    override fun invoke() =
        compassAppRefresh(
            scope = scope,
            issuesState = issuesState,
            accountState = accountState,
            context = context,
            loadingState = loadingState,
            store = store,
            shownRevisionState = shownRevisionState,
            eventsState = eventsState,
            draftsState = draftsState,
            recordingState = recordingState,
            manualIssueState = manualIssueState,
            selectedState = selectedState,
            podcastEpisodesState = podcastEpisodesState,
            messageState = messageState,
        )
}
