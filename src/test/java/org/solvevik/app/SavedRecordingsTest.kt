/*
 * Compose UI tests of the saved-recordings sheet on MainActivity, signed in through SignerApp.
 * Before each test, WorkManager is set up for tests, the hosts are cleared, the signer is
 * installed, and its key is saved as the account. The saved helper writes PCM and registers it
 * with the media extractor, so drafts can be trimmed, shifted and exported. open, review and
 * discard drive the sheet the way a user would. The tests cover sending, saving trimmed and
 * higher-voice copies, discarding, and exporting to a chosen document.
 */
package org.solvevik.app

import android.app.Activity
import android.content.Intent
import android.media.MediaFormat
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.work.testing.WorkManagerTestInitHelper
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource
import org.solvevik.standins.HostsStandIn
import org.solvevik.standins.SignerApp
import org.solvevik.standins.TestKey

/** The saved-recordings sheet on the real activity, signed in with the stand-in signer. */
@RunWith(RobolectricTestRunner::class)
class SavedRecordingsTest {
    @get:Rule val compose = createEmptyComposeRule()
    @get:Rule val activities = Activities()
    private val context = RuntimeEnvironment.getApplication()
    private val store = LocalStore(context)
    private val signer = SignerApp()
    /**
     * A getter, so every use reads the key of the installed signer.
     */
    private val owner get() = signer.pubKey

    @Before
    fun signIn() {
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        HostsStandIn.start().clear()
        signer.install()
        // Stores the signer's key as the signed-in account, so the activity opens already signed
        // in.
        Amber.saveAccount(context, owner)
    }

    @Test
    fun sendPublishesTheNote() {
        // An access list for issue 7 with the owner in its p tag. The drafts here belong to issue
        // 7.
        HostsStandIn.publish(TestKey.publisher.sign(34201, arrayOf(arrayOf("d", "logbook-wl-7"), arrayOf("p", owner)), ""))
        val draft = saved(2.0)
        open()
        compose.onNodeWithText("Send").performClick()
        compose.waitForText("Published")
        // Exactly one voice note must be on the relay. It is signed by the owner and carries the
        // draft's hash.
        val note = HostsStandIn.relay.events().single { it.kind == 4200 }
        assertEquals(listOf(owner, draft.sha256), listOf(note.pubKey, Protocol.segment(note)?.sha256))
    }

    @Test
    fun trimAndHigherVoiceSaveCopies() {
        val source = saved(2.0)
        open()
        review(0)
        // For a 2 s draft the end field shows "2.0". Setting it to 1.0 trims away the second half.
        compose.onNodeWithText("2.0").performTextReplacement("1.0")
        compose.onNodeWithText("Save trimmed copy").performScrollTo().performClick()
        compose.waitForText("Trimmed copy saved")
        // The one draft besides the source is the trimmed copy, 1.0 s long.
        assertEquals(1.0, store.drafts(owner).single { it.id != source.id }.duration, 0.0)
        compose.onNodeWithText("Higher voice").performScrollTo().performClick()
        compose.waitForText("Edited copy saved")
        // Source, trimmed copy and higher-voice copy make three drafts.
        assertEquals(3, store.drafts(owner).size)
    }

    @Test
    fun discardRemovesASavedDraftButNotASignedOne() {
        val saved = saved(1.0)
        // Stores the second draft again with a signed event and status "signed", so it can no
        // longer be discarded.
        val signed = saved(1.0).copy(signedEvent = "{}", status = "signed").also(store::putDraft)
        open()
        // Index 1 first picks the signed draft, whose discard fails with a message. The review
        // also moves it to the top.
        review(1)
        discard()
        compose.waitForText("Could not discard recording")
        // With the signed draft now on top, index 1 picks the plain saved draft, whose discard
        // goes through.
        review(1)
        discard()
        compose.waitUntil(15_000) { store.draft(saved.id) == null }
        // The plain draft's audio file is gone, while the signed draft is still stored.
        assertTrue(!store.audioFile(saved.id).exists() && store.draft(signed.id) != null)
    }

    @Test
    fun exportWritesTheAudioToTheChosenDocument() {
        val draft = saved(1.0)
        val activity = open()
        compose.onAllNodesWithContentDescription("More recording options")[0].performClick()
        compose.onNodeWithText("Export audio").performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        // The suggested document name is built from the draft id.
        assertEquals("nostr-compass-${draft.id}.webm", request.intent.getStringExtra(Intent.EXTRA_TITLE))
        val uri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Aexport.webm")
        val exported = ByteArrayOutputStream()
        shadowOf(context.contentResolver).registerOutputStream(uri, exported)
        // Answers the document request as a picker would, with the registered uri as the chosen
        // document.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        compose.waitForText("Audio copy exported")
        assertArrayEquals(store.audioFile(draft.id).readBytes(), exported.toByteArray())
    }

    /** Opens the activity on the saved-recordings sheet, as the saved-recording notice does. */
    private fun open(): Activity {
        var activity: Activity? = null
        // The "drafts" extra opens the sheet directly. onActivity captures the launched activity
        // for the shadow calls that follow.
        activities.launch(Intent(context, MainActivity::class.java).putExtra("drafts", true)).onActivity { activity = it }
        compose.waitForText("Saved recordings")
        return activity!!
    }

    /** Puts the draft shown at [index] under review, which brings it to the top. */
    private fun review(index: Int) {
        // Waits until at least index + 1 review buttons exist before clicking the one at index.
        compose.waitUntil(15_000) { compose.onAllNodesWithContentDescription("Review, retry, or discard pending contribution").fetchSemanticsNodes().size > index }
        compose.onAllNodesWithContentDescription("Review, retry, or discard pending contribution")[index].performClick()
    }

    private fun discard() {
        compose.onAllNodesWithContentDescription("More recording options")[0].performClick()
        compose.onNodeWithText("Discard").performClick()
        // The first "Discard" opens a confirmation dialog, and the second confirms it.
        compose.waitForText("Discard recording?")
        compose.onNodeWithText("Discard").performClick()
    }

    /** A saved draft whose file the host's extractor reads as one Opus track of 48 kHz mono (see RecorderTest). */
    private fun saved(seconds: Double): Draft {
        val (id, file) = store.newAudioFile()
        // seconds × 96,000 bytes matches the byte rate of 48 kHz 16-bit mono. The repeating 0–49
        // pattern just fills the file.
        val pcm = ByteArray((seconds * 96_000).toInt()) { (it % 50).toByte() }
        file.writeBytes(pcm)
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(file.absolutePath), MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_OPUS, 48_000, 1), pcm)
        return Draft(id, owner, 7, "news", null, file.name, seconds, Protocol.sha256(file), List(100) { 0.5f }).also(store::putDraft)
    }
}
