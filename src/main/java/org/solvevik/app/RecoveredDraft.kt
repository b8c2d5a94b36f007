/*
 * Delegates to RecordingService.recoverPending with the context and returns its result.
 */
package org.solvevik.app

import android.content.Context

suspend fun recoveredDraft(context: Context) = RecordingService.recoverPending(context)
