/*
 * Runs the audio export on the IO dispatcher, then reports how it went through the shared message
 * state.
 */
package org.solvevik.app

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ExportAudioCopy(
    private val store: LocalStore,
    private val id: String,
    private val context: Context,
    private val uri: Uri,
    private val message: MutableState<String?>,
) {
    suspend operator fun invoke() {
        try {
            withContext(Dispatchers.IO) {
                exportAudio(store, id, context, uri)
            }
            message.value = "Audio copy exported"
        } catch (e: Exception) {
            message.value = "Could not export audio"
        }
    }
}
