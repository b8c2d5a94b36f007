/*
 * Runs as a WorkManager job that reads the publisher's long-form entries from a relay and keeps
 * those whose titles lack "podcast". It then uses their issue identifiers to fetch kind 4200
 * events tagged with them. Both sets go into the local store. Events that noteIncoming returns and
 * that the signed-in account did not author lead to a single notification. A new RelayClient is
 * built for each run and closed in finally, whatever the outcome.
 */
package org.solvevik.app

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.bririria.quartz.nip01Core.core.Event
import java.util.concurrent.CancellationException

/**
 * Background check for new recordings from other accounts; posts a
 * notification when any are found.
 */
class IncomingWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // With no account there is no author to exclude, so the job ends as a success instead of
        // retrying.
        val account = Amber.account(applicationContext) ?: return Result.success()
        val relay = RelayClient()
        return try {
            val ours = relay.fetch(
                RelayClient.Filter(
                    kinds = listOf(30023),
                    authors = listOf(Protocol.publisher),
                    limit = 100
                )
            )
            val issues = ours.filter { issue ->
                !Protocol.issueTitle(issue).contains("podcast", ignoreCase = true)
            }
            // Issues whose number cannot be read are dropped by mapNotNull, and the set removes
            // duplicate numbers before they become tags.
            val present = issues.mapNotNull(Protocol::issueNumber).toSet()
            val issueTags = present.map(Protocol::issueId)

            // Skips the second fetch when no issue was found.
            if (issueTags.isEmpty()) return Result.success()
            // The relay filters by tag, then each event is checked again here so only those whose
            // parsed segment names one of these issues remain.
            val theirs = relay.fetch(
                RelayClient.Filter(kinds = listOf(4200), tags = mapOf("t" to issueTags), limit = 500)
            ).filter { Protocol.segment(it)?.issue in issueTags }

            val store = LocalStore(applicationContext)
            store.putEvents(issues + theirs)
            val fresh = store.noteIncoming(theirs).filter { it.pubKey != account }
            // The notification opens the newest event by createdAt, and maxBy cannot throw because
            // the list was checked as non-empty.
            if (fresh.isNotEmpty()) notify(fresh.size, fresh.maxBy(Event::createdAt).id)
            Result.success()
        } catch (cancelled: CancellationException) {
            // Cancellation is rethrown so WorkManager sees the stop, rather than having it turned
            // into a retry.
            throw cancelled
        } catch (_: Exception) {
            // Any other failure asks WorkManager to run the job again later.
            Result.retry()
        } finally {
            relay.close()
        }
    }

    private fun notify(count: Int, latestId: String) {
        // POST_NOTIFICATIONS exists on API 33 and up; on older systems, where
        // posting is unchecked, the manager's own toggle still governs.
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.POST_NOTIFICATIONS)
            != PackageManager.PERMISSION_GRANTED
        ) return
        val manager = NotificationManagerCompat.from(applicationContext)
        if (!manager.areNotificationsEnabled()) return

        val channel = "new-notes"
        applicationContext.getSystemService(NotificationManager::class.java)!!.createNotificationChannel(
            NotificationChannel(channel, "New recordings", NotificationManager.IMPORTANCE_DEFAULT)
        )
        val open = Intent(applicationContext, MainActivity::class.java).putExtra("note", latestId)
        // The request code and the notification id are both 4200. A later run therefore replaces
        // the earlier notification, and FLAG_UPDATE_CURRENT updates the "note" extra.
        val opening = PendingIntent.getActivity(
            applicationContext, 4200, open, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        manager.notify(
            4200,
            NotificationCompat.Builder(applicationContext, channel)
                .setSmallIcon(android.R.drawable.ic_btn_speak_now)
                .setContentTitle(if (count == 1) "New Nostr Compass recording" else "$count new Nostr Compass recordings")
                .setContentText("Open Nostr Compass to listen")
                .setAutoCancel(true)
                .setContentIntent(opening)
                .build()
        )
    }
}
