/*
 * Covers background work: the scheduling functions under a real WorkManager, then UploadWorker and
 * IncomingWorker run directly through TestListenableWorkerBuilder against HostsStandIn and
 * SignerApp. setUp grants POST_NOTIFICATIONS and saves the signer's account through Amber, so the
 * workers act as the owner. Robolectric's NotificationManager shadow, read through notifications,
 * shows which notices were posted and with what tap intent. Drafts are saved directly into the
 * LocalStore, and their status decides which ones UploadWorker picks up.
 */
package org.solvevik.app

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.testing.TestListenableWorkerBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.solvevik.standins.HostsStandIn
import org.solvevik.standins.SignerApp
import org.solvevik.standins.TestKey

@RunWith(RobolectricTestRunner::class)
class WorkersTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val store = LocalStore(context)
    private val app = SignerApp().install()
    private val owner = app.pubKey
    private val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))

    @Before
    fun setUp() {
        HostsStandIn.start().clear()
        // On Android 13 and later, posting notifications needs this runtime permission, and the
        // notice assertions depend on the notices being posted.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Amber.saveAccount(context, owner)
    }

    /**
     * The content depends on the issue: byte i is i * 5 + issue, so drafts for issues 12 and 13
     * differ from the first byte (12 against 13) and have different SHA-256 values.
     */
    private fun saved(issue: Int = 12, status: String = "ready"): Draft {
        val (id, file) = store.newAudioFile()
        file.writeBytes(ByteArray(3000) { (it * 5 + issue).toByte() })
        return Draft(id, owner, issue, "sec-news-$issue", null, file.name, 2.0, Protocol.sha256(file), listOf(0.5f), status = status).also(store::putDraft)
    }

    /**
     * The worker is built for the shared context and startWork's future is blocked on with get.
     * reified lets W::class.java name the worker class.
     */
    private inline fun <reified W : ListenableWorker> run() = TestListenableWorkerBuilder.from(context, W::class.java).build().startWork().get()

    /**
     * Builds a kind-4200 note whose "x" tag is the given hash and whose content points at
     * blossom.band/<sha>.webm. "a1".repeat(32) gives 64 hex characters, the length of a SHA-256 in
     * hex.
     */
    private fun note(author: TestKey, sha: String) = author.sign(4200, arrayOf(arrayOf("x", sha), arrayOf("section", "sec-news-12"), arrayOf("issue", "logbook-12"), arrayOf("t", "logbook-12")),
        Protocol.segmentContent("https://blossom.band/$sha.webm", sha, 3.0, listOf(0.5f)))

    @Test
    fun theManifestStartsWorkManagerAndTheRequestsEnqueueWork() {
        // Signed out, the workers that this real WorkManager starts return at once.
        Amber.signOut(context)
        // A test WorkManager that an earlier test of this JVM set up is let go, so that the provider starts the real one.
        WorkManagerImpl.setDelegate(null)
        // androidx.startup's provider uses the authority <applicationId>.androidx-startup.
        // Creating it runs the initializers declared in the manifest, which here include
        // WorkManager's.
        Robolectric.buildContentProvider(InitializationProvider::class.java).create("org.solvevik.app.androidx-startup")
        val work = WorkManager.getInstance(context)
        assertEquals(context, (work as WorkManagerImpl).applicationContext)
        scheduleBackgroundWork(context)
        val periodic = work.getWorkInfosForUniqueWork("incoming-recordings").get().single().id
        // Scheduling a second time must keep the same periodic request: the assertion on periodic
        // below proves that the existing unique work is kept and not replaced.
        scheduleBackgroundWork(context)
        requestIncomingCheck(context)
        val draft = saved(status = "saved")
        // The draft is saved as "saved", and queueing must turn it into "ready".
        queueSavedDraft(store, draft.id, owner, context)
        assertEquals("ready", store.draft(draft.id)!!.status)
        assertEquals(periodic, work.getWorkInfosForUniqueWork("incoming-recordings").get().single().id)
        // Each of these unique work names must hold exactly one request after all the calls above.
        listOf("saved-upload-recovery", "refresh-incoming-recordings", "pending-recording-upload").forEach {
            assertEquals(1, work.getWorkInfosForUniqueWork(it).get().size)
        }
        // All work is cancelled and the result is awaited, so real workers do not outlive the
        // test.
        work.cancelAllWork().result.get()
    }

    @Test
    fun uploadWorkerPublishesTheAccountsQueuedDrafts() {
        HostsStandIn.publish(TestKey.publisher.sign(34201, arrayOf(arrayOf("d", "logbook-wl-standing"), arrayOf("p", owner)), ""))
        val queued = saved()
        val kept = saved(status = "saved")
        // Only the draft with status "ready" is published. The one left as "saved" is untouched,
        // and no notice is posted when every queued draft succeeds.
        assertEquals(ListenableWorker.Result.success(), run<UploadWorker>())
        assertEquals("published", store.draft(queued.id)!!.status)
        assertEquals("saved", store.draft(kept.id)!!.status)
        assertEquals(0, notifications.size())
    }

    @Test
    fun uploadWorkerPostsTheNoticeWhenApprovalOrARetryIsNeeded() {
        HostsStandIn.publish(TestKey.publisher.sign(34201, arrayOf(arrayOf("d", "logbook-wl-12"), arrayOf("p", owner)), ""))
        app.refuseKinds = setOf(4200)
        val waiting = saved()
        val refused = saved(issue = 13)
        // The issue 12 draft waits for approval because kind 4200 is refused. The issue 13 draft
        // has no "logbook-wl-13" list and ends in retry. The worker as a whole returns retry.
        assertEquals(ListenableWorker.Result.retry(), run<UploadWorker>())
        assertEquals("approval", store.draft(waiting.id)!!.status)
        assertEquals("retry", store.draft(refused.id)!!.status)
        // The notice with id 4201 must open MainActivity with the "drafts" extra set to true.
        val tap = shadowOf(notifications.getNotification(4201).contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertEquals(true, tap.getBooleanExtra("drafts", false))
    }

    @Test
    fun incomingWorkerPrimesThenPostsOneNotificationForNewNotesByOthers() {
        val other = TestKey()
        val issue = TestKey.publisher.sign(30023, arrayOf(arrayOf("d", "logbook-12"), arrayOf("title", "Compass #12")), "## News\nText")
        HostsStandIn.publish(issue, note(other, "a1".repeat(32)))
        // The first run only primes: it stores the issue and the note, giving 2 snapshot events,
        // and posts no notice.
        assertEquals(ListenableWorker.Result.success(), run<IncomingWorker>())
        assertEquals(0, notifications.size())
        assertEquals(2, store.snapshot(owner).events.size)
        val fresh = note(other, "b2".repeat(32))
        // The second run sees two new notes, one by another key and one by the owner. The single
        // notice with id 4200 must carry the other key's note id, and no notice with id 4201 may
        // appear.
        HostsStandIn.publish(fresh, note(app.key, "c3".repeat(32)))
        assertEquals(ListenableWorker.Result.success(), run<IncomingWorker>())
        val posted = notifications.getNotification(4200)
        assertEquals("New Nostr Compass recording", posted.extras.getString(Notification.EXTRA_TITLE))
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertEquals(fresh.id, tap.getStringExtra("note"))
        assertNull(notifications.getNotification(4201))
    }
}
