/*
 * Resumes each stored draft of the account from Amber.account that is still mid-upload, signing or
 * publishing, or waiting on retry or approval, passing the drafts one by one through a single
 * UploadPipeline. Any draft that ends outside "published" and "approval" makes the run ask
 * WorkManager for a retry, and the saved-recording notice is posted for drafts left in "approval"
 * or "retry".
 */
package org.solvevik.app

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.util.concurrent.CancellationException

class UploadWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
  override suspend fun doWork(): Result {
    // With no account, or with no pending drafts below, the run ends as success, so nothing is
    // rescheduled.
    val account = Amber.account(applicationContext) ?: return Result.success()
    val store = LocalStore(applicationContext)
    val pending = store.drafts(account).filter { it.status in setOf("ready", "uploading", "uploaded", "signing", "signed", "publishing", "retry", "approval") }
    if (pending.isEmpty()) return Result.success()
    val signer = Amber.signer(applicationContext, account)
    val pipeline = UploadPipeline(applicationContext, store)
    var retryRequired = false
    return try {
      for (draft in pending) {
        val updated = pipeline.resume(draft.id, account, signer)
        if (updated.status == "approval") {
          savedRecordingNotice(applicationContext)
        } else if (updated.status != "published") {
          if (updated.status == "retry") savedRecordingNotice(applicationContext)
          retryRequired = true
        }
      }
      if (retryRequired) Result.retry() else Result.success()
    } catch (e: CancellationException) {
      // Rethrown so that cancelling the worker is not turned into a retry.
      throw e
    } catch (e: Exception) {
      // Any other failure leaves the drafts stored locally; try again later.
      Result.retry()
    } finally {
      pipeline.close()
    }
  }
}
