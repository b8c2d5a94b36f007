/*
 * Publishes the manifest with its current sections through saveManifest, passing true for both
 * flags, then reports the result through onMessage; onSaved runs only on success.
 */
package org.solvevik.app

import androidx.compose.runtime.MutableState
import com.bririria.quartz.nip01Core.core.Event
import com.bririria.quartz.nip55AndroidSigner.client.NostrSignerExternal

suspend fun lockEpisodeForCutting(
    manifest: Event,
    signer: NostrSignerExternal,
    store: LocalStore?,
    onMessage: (String) -> Unit,
    onSaved: () -> Unit,
    sections: MutableState<List<EditSection>>,
    saving: MutableState<Boolean>,
) {
    try {
        saveManifest(manifest, sections.value, true, true, signer, store)
        onMessage("Episode locked for cutting")
        onSaved()
    } catch (e: Exception) {
        onMessage(e.message ?: "Could not lock episode")
    } finally {
        // Runs on success and failure alike, so the caller's saving flag never stays set.
        saving.value = false
    }
}
