/*
 * Saves a trimmed copy of a draft between from and to using trimRecording in a coroutine, then
 * points barDraftId at the new copy and sets a status message.
 */
package org.solvevik.app

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Save a trimmed copy of an unpublished recording as a separate working draft.
 */
    internal class TrimCopyHandler(
        private val scope: CoroutineScope,
        private val store: LocalStore,
        private val draft: Draft,
        private val barDraftId: MutableState<String?>,
        private val message: MutableState<String?>,
    ) : (Double, Double) -> Unit {
        /**
         * No account check or busy flag guards this, so repeated calls each launch a trim.
         */
        override fun invoke(from: Double, to: Double) {
            scope.launch {
                try {
                    val trimmed = trimRecording(store, draft, from, to)
                    barDraftId.value = trimmed.id
                    message.value = "Trimmed copy saved"
                } catch (_: Exception) {
                    // Any exception ends here, and barDraftId keeps its previous value.
                    message.value = "Could not trim recording"
                }
            }
        }
    }
