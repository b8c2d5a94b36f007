/*
 * Republishes the manifest with the current sections through saveManifest, reporting the outcome
 * through onMessage and calling onSaved only on success.
 */
package org.solvevik.app

import androidx.compose.runtime.MutableState
import com.bririria.quartz.nip01Core.core.Event
import com.bririria.quartz.nip55AndroidSigner.client.NostrSignerExternal

suspend fun confirmEpisodeRevision(
    manifest: Event,
    status: String,
    signer: NostrSignerExternal,
    store: LocalStore?,
    onMessage: (String) -> Unit,
    onSaved: () -> Unit,
    sections: MutableState<List<EditSection>>,
    saving: MutableState<Boolean>,
) {
    try {
        // The first flag is true only when status is exactly "draft"; the second is always false
        // here, unlike the lock path.
        saveManifest(manifest, sections.value, status == "draft", false, signer, store)
        onMessage("Episode revision confirmed on a relay")
        onSaved()
    } catch (e: Exception) {
        onMessage(e.message ?: "Could not save episode")
    } finally {
        saving.value = false
    }
}
