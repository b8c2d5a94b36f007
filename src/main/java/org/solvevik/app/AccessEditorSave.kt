/*
 * Parses the editor text into keys and publishes them as the access list named by `selected`,
 * passing along whichever prior event `existing` picks from `events`. Both success and failure are
 * reported through onMessage, and onSaved runs only after a successful save.
 */
package org.solvevik.app

import androidx.compose.runtime.MutableState
import com.bririria.quartz.nip01Core.core.Event
import com.bririria.quartz.nip55AndroidSigner.client.NostrSignerExternal

suspend fun saveAccessList(
    field: String,
    signer: NostrSignerExternal,
    store: LocalStore?,
    onMessage: (String) -> Unit,
    onSaved: () -> Unit,
    lines: MutableState<String>,
    selected: MutableState<String>,
    events: List<Event>,
    saving: MutableState<Boolean>,
    existing: (List<Event>, String) -> Event?,
) {
    try {
        val keys =
            lines.value.lines().map { it.trim() }.filter { it.isNotBlank() }
                .map { Protocol.normalizePubkey(it) }
        // Any line that fails to normalize rejects the whole list before anything is signed.
        if (keys.any { it == null }) throw IllegalArgumentException("Every entry must be a valid hex key or npub")
        saveAccess(selected.value, field, keys.filterNotNull().distinct(), existing(events, selected.value), signer, store)
        onMessage("Access list confirmed on a relay")
        onSaved()
    } catch (e: Exception) {
        onMessage(e.message ?: "Could not save access list")
    } finally {
        saving.value = false
    }
}
