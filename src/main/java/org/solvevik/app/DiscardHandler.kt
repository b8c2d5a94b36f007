/*
 * Deletes a draft recording for the signed-in account when invoked as a no-argument callback. The
 * deletion runs in a launched coroutine, under the draft's gate from DraftGates and on the IO
 * dispatcher, and any exception becomes a message in the shared message state.
 */
package org.solvevik.app

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Discard an unpublished recording.
 */
    internal class DiscardHandler(
        private val scope: CoroutineScope,
        private val account: MutableState<String?>,
        private val draft: Draft,
        private val store: LocalStore,
        private val message: MutableState<String?>,
    ) : () -> Unit {
        override fun invoke() {
            // With no signed-in account nothing is launched and no message is set.
            val owner = account.value ?: return
            scope.launch {
                // Holding this draft's gate lets only one holder per draft id run at a time.
                DraftGates.forId(draft.id).withLock {
                    try {
                        withContext(Dispatchers.IO) { store.discardDraft(draft.id, owner) }
                    } catch (_: Exception) {
                        message.value = "Could not discard recording"
                    }
                }
            }
        }
    }
