/*
 * Reloads the local store's snapshot for the current account whenever the flow emits, then pushes
 * it into the Compose state holders. Storage failures become a user message.
 */
package org.solvevik.app

import androidx.compose.runtime.MutableState
import com.bririria.quartz.nip01Core.core.Event
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class SnapshotCollector(
    private val accountState: MutableState<String?>,
    private val store: LocalStore,
    private val shownRevisionState: MutableState<Long>,
    private val eventsState: MutableState<List<Event>>,
    private val issuesState: MutableState<List<Event>>,
    private val draftsState: MutableState<List<Draft>>,
    private val messageState: MutableState<String?>
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        // The account is read once, so the snapshot and the apply step use the same account.
        val account = compassAppAccount(accountState)
        try {
            // The store read runs on Dispatchers.IO, which keeps it off the collecting thread.
            val snapshot = withContext(Dispatchers.IO) { store.snapshot(account) }
            compassAppApplySnapshot(accountState, shownRevisionState, eventsState, issuesState, draftsState, snapshot, account)
        } catch (error: CancellationException) {
            // Rethrowing lets coroutine cancellation stop collection instead of showing the error
            // text.
            throw error
        } catch (_: Exception) {
            // On any other failure the shown state is left as it was.
            setCompassAppMessage(
                messageState,
                "Could not open recording library. Audio remains on device.",
            )
        }
    }
}
