/*
 * Copies a stored recording into a caller-chosen content URI and returns the number of bytes
 * copied.
 */
package org.solvevik.app

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileInputStream

suspend fun exportAudio(store: LocalStore, id: String, context: Context, uri: Uri): Long {
    // A missing or non-regular file throws IllegalArgumentException, and a null stream from the
    // resolver throws IllegalStateException; both streams close after copying.
    return requireNotNull(store.audioFile(id).takeIf(File::isFile)) { "Local recording is missing" }.let { file ->
        checkNotNull(context.contentResolver.openOutputStream(uri, "w")) { "Could not open export destination" }.use { output ->
            FileInputStream(file).use { input -> input.copyTo(output) }
        }
    }
}
