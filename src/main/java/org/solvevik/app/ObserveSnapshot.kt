/*
 * Loads the saved snapshot for a possibly null owner and passes it through applySnapshot into the
 * Compose state holders. Ordinary exceptions become a user-facing message instead of propagating.
 */
package org.solvevik.app

import androidx.compose.runtime.MutableState
import com.bririria.quartz.nip01Core.core.Event
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun observeSnapshot(
    owner: String?,
    store: LocalStore,
    account: MutableState<String?>,
    shownRevision: MutableState<Long>,
    events: MutableState<List<Event>>,
    issues: MutableState<List<Event>>,
    drafts: MutableState<List<Draft>>,
    message: MutableState<String?>,
) {
    runCatching {
        // The store read runs on the IO dispatcher; applySnapshot then runs back in the caller's
        // coroutine context.
        val loaded = withContext(Dispatchers.IO) { store.snapshot(owner) }
        applySnapshot(account, shownRevision, events, issues, drafts, loaded, owner)
    }.onFailure {
        // Cancellation and non-Exception throwables propagate; only ordinary failures are reported.
        if (it is CancellationException || it !is Exception) throw it
        // The message is the only state this failure path sets.
        message.value = "Could not open saved recordings"
    }
}
