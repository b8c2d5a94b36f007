/*
 * Renders one draft row of a lazy list by taking the draft at the given index and handing it to
 * DraftCard together with five action handlers. Each handler is created inside remember, so the
 * same object is reused across recompositions until one of its listed keys changes. The handlers
 * get shared MutableState holders rather than plain values, so they work on the same state other
 * parts of the screen hold. Whether the row is sending and whether destructive actions appear are
 * worked out again on every composition from sendingDraft and reviewDraftId.
 */
package org.solvevik.app

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.bririria.quartz.nip01Core.core.Event
import com.bririria.quartz.nip55AndroidSigner.client.NostrSignerExternal
import kotlinx.coroutines.CoroutineScope

// Renders the draft at a given index as a card with its send, trim, pitch, discard and export actions.
class DraftItem(
    private val items: List<Draft>,
    private val store: LocalStore,
    private val signer: NostrSignerExternal,
    private val coroutineScope: CoroutineScope,
    private val context: Context,
    private val shownRevision: MutableState<Long>,
    private val draftSheet: MutableState<Boolean>,
    private val barDraftId: MutableState<String?>,
    private val exportAudio: ManagedActivityResultLauncher<String, Uri?>,
    private val sendingDraft: MutableState<String?>,
    private val reviewDraftId: MutableState<String?>,
    private val account: MutableState<String?>,
    private val events: MutableState<List<Event>>,
    private val issues: MutableState<List<Event>>,
    private val drafts: MutableState<List<Draft>>,
    private val message: MutableState<String?>,
    private val exportingDraft: MutableState<String?>,
) : @Composable (LazyItemScope, Int) -> Unit {
    /**
     * Called by the lazy list with its item scope, which this body does not use, and the row
     * index.
     */
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // The index must fall inside items, or the lookup throws; with three drafts only indices 0
        // to 2 are valid, so items has to be the same list the row count came from.
        val draft = items[index]
        // sending is true only when sendingDraft holds this draft's id; for example sendingDraft
        // "b" and a draft with id "a" give false.
        DraftCard(
            draft = draft,
            store = store,
            sending = sendingDraft.value == draft.id,
            onSend =
                remember(signer, coroutineScope, store, context, shownRevision, draftSheet, draft) {
                    // Rebuilt only when signer, scope, store, context, shownRevision, draftSheet
                    // or draft changes; the account, events, issues, drafts, sendingDraft and
                    // message holders are taken from whichever composition built it.
                    SendDraftAction(
                        draft = draft,
                        signer = signer,
                        scope = coroutineScope,
                        accountState = account,
                        sendingDraftState = sendingDraft,
                        context = context,
                        store = store,
                        shownRevisionState = shownRevision,
                        eventsState = events,
                        issuesState = issues,
                        draftsState = drafts,
                        draftSheetState = draftSheet,
                        messageState = message,
                    )
                },
            onTrim =
                remember(coroutineScope, store, draft, barDraftId) {
                    // Keyed on scope, store, draft and barDraftId; message is captured without
                    // being a key.
                    TrimCopyHandler(
                        scope = coroutineScope,
                        store = store,
                        draft = draft,
                        barDraftId = barDraftId,
                        message = message,
                    )
                },
            onShiftPitch =
                remember(draft, coroutineScope, store, barDraftId) {
                    // Keyed on the draft, scope, store and barDraftId; the account, sendingDraft
                    // and message holders are not keys.
                    EditCopyHandler(
                        draft = draft,
                        scope = coroutineScope,
                        account = account,
                        sendingDraft = sendingDraft,
                        store = store,
                        barDraftId = barDraftId,
                        message = message,
                    )
                },
            onDiscard =
                remember(coroutineScope, draft, store) {
                    // Keyed on scope, draft and store only, so a new account or message holder
                    // does not rebuild this handler.
                    DiscardHandler(
                        scope = coroutineScope,
                        account = account,
                        draft = draft,
                        store = store,
                        message = message,
                    )
                },
            onExportAudio =
                remember(draft, exportAudio) {
                    // Rebuilt when the draft or the export launcher changes; exportingDraft is not
                    // a key.
                    ExportHandler(
                        draft = draft,
                        exportAudio = exportAudio,
                        exportingDraft = exportingDraft,
                    )
                },
            showDestructiveActions = draft.id == reviewDraftId.value,
        )
    }
}
