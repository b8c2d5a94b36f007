/*
 * Ties one saved draft to the external signer, scope, store and UI state holders needed to send
 * it. The result can be called as a () -> Unit, for example as a click handler. Each invoke hands
 * everything to compassAppSendSavedDraft and names the draft only by its id.
 */
package org.solvevik.app

import android.content.Context
import androidx.compose.runtime.MutableState
import com.bririria.quartz.nip01Core.core.Event
import com.bririria.quartz.nip55AndroidSigner.client.NostrSignerExternal
import kotlinx.coroutines.CoroutineScope

/**
 * Only draft.id is passed on, so the send works on whichever draft the store holds under that id.
 */
internal class SendDraftAction(
    private val draft: Draft,
    private val signer: NostrSignerExternal,
    private val scope: CoroutineScope,
    private val accountState: MutableState<String?>,
    private val sendingDraftState: MutableState<String?>,
    private val context: Context,
    private val store: LocalStore,
    private val shownRevisionState: MutableState<Long>,
    private val eventsState: MutableState<List<Event>>,
    private val issuesState: MutableState<List<Event>>,
    private val draftsState: MutableState<List<Draft>>,
    private val draftSheetState: MutableState<Boolean>,
    private val messageState: MutableState<String?>,
) : () -> Unit {
    /**
     * Repeated calls pass the same localId and the same state holders each time.
     */
    override fun invoke() =
        compassAppSendSavedDraft(
            signer = signer,
            scope = scope,
            accountState = accountState,
            sendingDraftState = sendingDraftState,
            context = context,
            store = store,
            shownRevisionState = shownRevisionState,
            eventsState = eventsState,
            issuesState = issuesState,
            draftsState = draftsState,
            draftSheetState = draftSheetState,
            messageState = messageState,
            localId = draft.id,
        )
}
