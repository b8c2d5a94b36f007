/*
 * Makes a pitch-shifted copy of a draft when invoked with a factor, using pitchShiftRecording in a
 * coroutine. sendingDraft works as a busy flag: it is set to this draft's id before launch and
 * cleared afterwards, so calls made while it is non-null do nothing.
 */
package org.solvevik.app

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Produce and persist a pitch-shifted copy of an unpublished recording.
 */
    internal class EditCopyHandler(
        private val draft: Draft,
        private val scope: CoroutineScope,
        private val account: MutableState<String?>,
        private val sendingDraft: MutableState<String?>,
        private val store: LocalStore,
        private val barDraftId: MutableState<String?>,
        private val message: MutableState<String?>,
    ) : (Double) -> Unit {
        override fun invoke(factor: Double) {
            if (account.value == null || sendingDraft.value != null) return
            sendingDraft.value = draft.id
            scope.launch {
                try {
                    val edited = pitchShiftRecording(store, draft, factor)
                    // The new copy's id, not the source draft's, becomes the bar draft.
                    barDraftId.value = edited.id
                    message.value = "Edited copy saved"
                } catch (_: Exception) {
                    message.value = "Could not edit recording"
                } finally {
                    // Cleared on success and on failure alike, so later edits are not blocked.
                    sendingDraft.value = null
                }
            }
        }
    }
