/*
 * Queues the draft under its owner, then requests an upload retry.
 */
package org.solvevik.app

import android.content.Context

fun queueSavedDraft(store: LocalStore, id: String, owner: String, context: Context) {
    store.queueDraft(id, owner)
    requestUploadRetry(context)
}
