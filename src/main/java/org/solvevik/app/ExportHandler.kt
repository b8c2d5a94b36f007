/*
 * Opens the create-document picker to export a draft, suggesting a file name built from the draft
 * id.
 */
package org.solvevik.app

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

/**
 * Begin exporting an unpublished recording.
 */
    internal class ExportHandler(
        private val draft: Draft,
        private val exportAudio: ManagedActivityResultLauncher<String, Uri?>,
        private val exportingDraft: MutableState<String?>,
    ) : () -> Unit {
        override fun invoke() {
            // Marks this draft as the one being exported before the picker opens.
            exportingDraft.value = draft.id
            exportAudio.launch("nostr-compass-${draft.id}.webm")
        }
    }
