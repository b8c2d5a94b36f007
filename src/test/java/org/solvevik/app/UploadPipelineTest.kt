/*
 * Runs UploadPipeline.resume on one recording draft saved in a LocalStore, with HostsStandIn as
 * relay and Blossom hosts and SignerApp as signer. Each test first grants or withholds contributor
 * access, through a published kind-34201 list or a served whitelist JSON. It then saves a draft,
 * resumes it one or more times, and checks the returned draft's status, blob URL, mirrors and
 * errors against what the hosts actually hold. JUnit builds a new instance for each test method,
 * so the store, signer and owner key are fresh every time.
 */
package org.solvevik.app

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.net.URI
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.solvevik.standins.HostsStandIn
import org.solvevik.standins.SignerApp
import org.solvevik.standins.TestKey

@RunWith(RobolectricTestRunner::class)
class UploadPipelineTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val store = LocalStore(context)
    private val app = SignerApp().install()
    private val owner = app.pubKey
    /**
     * The 4000 bytes follow the pattern it * 7, wrapped to a byte. Two size limits later in the
     * file are set below this size.
     */
    private val audio = ByteArray(4000) { (it * 7).toByte() }

    @Before
    fun standIn() { HostsStandIn.start().clear() }

    /**
     * Writes the audio into a new store file and records that file's SHA-256, so the hash matches
     * the bytes the hosts must hold. The draft is for issue 12, section "sec-news-12", lasts 2.5 s
     * and has one level. putDraft runs before the draft is returned, so resume can find it by id.
     */
    private fun saved(): Draft {
        val (id, file) = store.newAudioFile()
        file.writeBytes(audio)
        return Draft(id, owner, 12, "sec-news-12", null, file.name, 2.5, Protocol.sha256(file), listOf(0.4f)).also(store::putDraft)
    }

    /**
     * Grants access by publishing a kind-34201 event from the publisher key, with the list name as
     * "d" and the allowed key as "p". The key defaults to the owner.
     */
    private fun allow(list: String, key: String = owner) =
        HostsStandIn.publish(TestKey.publisher.sign(34201, arrayOf(arrayOf("d", list), arrayOf("p", key)), ""))

    /**
     * Each call builds a fresh pipeline and closes it in finally, even when resume throws. The
     * signer is taken from Amber for the owner.
     */
    private fun resume(draft: Draft) = runBlocking {
        val pipeline = UploadPipeline(context, store)
        try { pipeline.resume(draft.id, owner, Amber.signer(context, owner)) } finally { pipeline.close() }
    }

    private fun hosted(server: String, sha: String) = File(HostsStandIn.files, "${URI(server).host}/$sha").takeIf { it.isFile }?.readBytes()

    @Test
    fun aSavedRecordingIsUploadedMirroredSignedAndPublished() {
        allow("logbook-wl-12")
        val draft = saved()
        val done = resume(draft)
        assertEquals("published", done.status)
        assertEquals("https://blossom.ditto.pub/${draft.sha256}.webm", done.blobUrl)
        // The upload goes to blossom.ditto.pub and is mirrored to the other two servers. The next
        // line then requires every server in Protocol.blossom to hold the exact bytes.
        assertEquals(setOf("https://blossom.band", "https://blossom.oxtr.dev"), done.mirrored)
        Protocol.blossom.forEach { assertArrayEquals(audio, hosted(it, draft.sha256)) }
        val note = HostsStandIn.relay.events().single { it.kind == 4200 }
        assertEquals(owner, note.pubKey)
        assertEquals(done.blobUrl, Protocol.segment(note)!!.url)
        assertEquals(listOf(note.id), store.snapshot(owner).events.map { it.id })
        assertEquals(done, store.draft(draft.id))
    }

    @Test
    fun aRefusedUploadWaitsForRetryThenGoesToTheFirstServerThatTakesIt() {
        HostsStandIn.addFile("https://directory.example/data/whitelist-logbook-12.json", """["$owner"]""".toByteArray())
        // Both limits are below the 4000-byte recording. On the first resume, only blossom.band's
        // refusal is reported, with status retry and no blob URL. Once that limit is removed, the
        // upload lands on blossom.band, and the mirror to blossom.ditto.pub fails with 413.
        HostsStandIn.sizeLimits += mapOf("blossom.ditto.pub" to 1000, "blossom.band" to 1000)
        val draft = saved()
        val refused = resume(draft)
        assertEquals("retry", refused.status)
        assertEquals("blossom.band rejected upload (413)", refused.error)
        assertNull(refused.blobUrl)
        HostsStandIn.sizeLimits.remove("blossom.band")
        val done = resume(draft)
        assertEquals("published", done.status)
        assertEquals("https://blossom.band/${draft.sha256}.webm", done.blobUrl)
        assertEquals(setOf("https://blossom.oxtr.dev"), done.mirrored)
        assertEquals(listOf("blossom.ditto.pub: mirror returned 413"), done.mirrorErrors)
    }

    @Test
    fun aNoteAwaitingApprovalKeepsItsUploadAndIsOnlySignedOnRetry() {
        allow("logbook-wl-admins")
        // The signer refuses only kind 4200, the note, so the upload and both mirrors complete
        // while no signed event is stored and the status becomes "approval".
        app.refuseKinds = setOf(4200)
        val draft = saved()
        val waiting = resume(draft)
        assertEquals("approval", waiting.status)
        assertEquals(2, waiting.mirrored.size)
        assertNull(waiting.signedEvent)
        // Were the upload or the mirrors run again, their authorizations would now need approval.
        app.refuseKinds = setOf(24242)
        val done = resume(draft)
        assertEquals("published", done.status)
        // An unchanged blob URL shows that the retry reused the stored upload.
        assertEquals(waiting.blobUrl, done.blobUrl)
    }

    @Test
    fun anOwnerOnNoListKeepsTheDraft() {
        // The list names a different key, so the owner is on no list. The draft must come back
        // with status retry and the access message, nothing may reach any host, and the stored
        // draft must equal the returned one.
        allow("logbook-wl-12", TestKey().pubKey)
        val draft = saved()
        val kept = resume(draft)
        assertEquals("retry", kept.status)
        assertEquals("Contributor access changed. Keep this saved recording and ask the editor to restore access.", kept.error)
        assertTrue(Protocol.blossom.all { hosted(it, draft.sha256) == null })
        assertEquals(kept, store.draft(draft.id))
    }
}
