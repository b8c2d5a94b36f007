/*
 * Schedules WorkManager jobs and posts the notice shown when a recording stays on the device.
 * scheduleBackgroundWork sets up periodic incoming and upload checks, the request functions
 * enqueue one-off runs of the same workers, and UploadWorker calls savedRecordingNotice. Every job
 * waits for a connected network.
 */
package org.solvevik.app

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
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

fun scheduleBackgroundWork(context: Context) {
  val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
  // 15 minutes is the shortest period WorkManager allows, and retries back off exponentially
  // starting from 10 minutes.
  val incoming = PeriodicWorkRequestBuilder<IncomingWorker>(15, TimeUnit.MINUTES).setConstraints(constraints)
    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.MINUTES).build()
  // KEEP leaves an already scheduled job untouched, so calling this on every start does not reset
  // its timing.
  WorkManager.getInstance(context).enqueueUniquePeriodicWork("incoming-recordings", ExistingPeriodicWorkPolicy.KEEP, incoming)
  val upload = PeriodicWorkRequestBuilder<UploadWorker>(15, TimeUnit.MINUTES).setConstraints(constraints)
    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.MINUTES).build()
  WorkManager.getInstance(context).enqueueUniquePeriodicWork("saved-upload-recovery", ExistingPeriodicWorkPolicy.KEEP, upload)
}

fun requestIncomingCheck(context: Context) {
  val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
  val work = OneTimeWorkRequestBuilder<IncomingWorker>().setConstraints(constraints).build()
  // KEEP drops this request while an earlier one with the same name is still pending or running.
  WorkManager.getInstance(context).enqueueUniqueWork("refresh-incoming-recordings", ExistingWorkPolicy.KEEP, work)
}

fun requestUploadRetry(context: Context) {
  val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
  val work = OneTimeWorkRequestBuilder<UploadWorker>().setConstraints(constraints)
    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.MINUTES).build()
  WorkManager.getInstance(context).enqueueUniqueWork("pending-recording-upload", ExistingWorkPolicy.KEEP, work)
}

fun savedRecordingNotice(context: Context) {
  // From API 33 posting needs the runtime permission; without it, or with notifications turned
  // off, the notice is skipped silently.
  if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) return
  val manager = NotificationManagerCompat.from(context)
  if (!manager.areNotificationsEnabled()) return
  (context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager).createNotificationChannel(
    NotificationChannel("saved-upload", "Saved recordings", android.app.NotificationManager.IMPORTANCE_DEFAULT)
  )
  // FLAG_UPDATE_CURRENT keeps the intent's "drafts" extra current, and FLAG_IMMUTABLE stops the
  // receiver from changing it.
  val intent = PendingIntent.getActivity(context, 4201, Intent(context, MainActivity::class.java).putExtra("drafts", true), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
  // Reusing one notification id replaces any earlier notice, and setOnlyAlertOnce keeps that
  // replacement from alerting again, so many drafts still show one notification.
  manager.notify(4201, NotificationCompat.Builder(context, "saved-upload")
    .setSmallIcon(android.R.drawable.ic_btn_speak_now).setContentTitle("Recording is safe on this device")
    .setContentText("Open Nostr Compass to finish its upload or approve Amber")
    .setOnlyAlertOnce(true).setAutoCancel(true).setContentIntent(intent).build())
}
