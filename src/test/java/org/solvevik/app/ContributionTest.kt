/*
 * Exercises voice notes end to end on MainActivity: listing a section's notes with names and
 * transcripts, searching transcripts, inline playback from a media URL, and recording a new note
 * as a contributor, either for a chosen section or as a reply. The fixture holds one issue with a
 * single section and three notes by three keys, where the third replies to the first. It also
 * holds a profile name for each key, transcripts for two notes and an access list naming the first
 * author. Recording drives RecordingService by hand with the intents the screen starts, and reads
 * the resulting draft from LocalStore.
 */
package org.solvevik.app

import android.Manifest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import com.bririria.quartz.nip01Core.core.Event
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.solvevik.standins.HostsStandIn
import org.solvevik.standins.SignerApp
import org.solvevik.standins.TestKey

/** The Podcast tab's voice notes, driven on the real activity against the relay/Blossom stand-in. */
@RunWith(RobolectricTestRunner::class)
class ContributionTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val issue = issueEvent(1, "Compass issue #1", "Welcome.\n\n## Relays\n\nHow relays work.", System.currentTimeMillis() / 1000 - 60)
    private val section = Protocol.sections(issue).single()
    /**
     * Note times of 30, 20 and 10 seconds back fix the order: first, later, then the reply.
     */
    private val now = System.currentTimeMillis() / 1000
    private val ann = TestKey()
    private val bob = TestKey()
    private val cat = TestKey()
    private val first = note(ann, now - 30)
    private val later = note(bob, now - 20)
    private val reply = note(cat, now - 10, replyTo = first.id)
    // The rule launches the activity, so the stand-ins are filled first.
    private val ready = run {
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        HostsStandIn.start().clear()
        // The access list names only the first author, the key recorded() signs in with.
        HostsStandIn.publish(issue, first, later, reply, profile(ann, "Ann"), profile(bob, "Bob"), profile(cat, "Cat"),
            transcript(ann, first, "Relays keep our notes"), transcript(bob, later, "A later note about outboxes"),
            TestKey.publisher.sign(34201, arrayOf(arrayOf("d", "logbook-wl-1"), arrayOf("p", ann.pubKey)), ""))
    }
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Every note uses the same default hash and so the same media URL; a responding_to tag is
     * added only for replies.
     */
    private fun note(author: TestKey, at: Long, replyTo: String? = null, sha: String = "ab".repeat(32)): Event =
        author.sign(4200, arrayOf(arrayOf("section", section.id), arrayOf("issue", "logbook-1"), arrayOf("t", "logbook-1"), arrayOf("x", sha)) +
            listOfNotNull(replyTo?.let { arrayOf("responding_to", it) }), Protocol.segmentContent("https://blossom.band/$sha.webm", sha, 5.0, listOf(.5f)), at)

    private fun profile(key: TestKey, name: String) = key.sign(0, emptyArray(), """{"name":"$name"}""")

    /**
     * Points at the note by id and carries the note's kind in the k tag.
     */
    private fun transcript(key: TestKey, note: Event, text: String) =
        key.sign(1111, arrayOf(arrayOf("e", note.id), arrayOf("k", "4200")), """{"text":"$text"}""")

    private fun openVoiceNotes(wait: String) {
        compose.onNodeWithText("Podcast").performClick()
        compose.waitUntil(15_000) { compose.onAllNodes(hasText(wait, substring = true)).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    @Config(qualifiers = "w1400dp-h1600dp")
    fun aSectionsNotesShowInThreadOrderWithNamesAndTranscripts() {
        openVoiceNotes("Relays keep our notes")
        // The left edges, taken in thread order (first note, its reply, then the later note), must
        // not decrease.
        val left = listOf("Ann", "Cat", "Bob").map { compose.onNodeWithText(it).fetchSemanticsNode().boundsInRoot.left }
        assertEquals(left.sorted(), left)
        compose.onNodeWithText("A later note about outboxes").assertExists()
    }

    @Test
    fun searchingATranscriptBringsItsNoteIntoView() {
        openVoiceNotes("Search contributions")
        compose.onNodeWithText("Search contributions").performTextInput("outboxes")
        compose.waitUntil(15_000) { compose.onAllNodes(hasContentDescription("Search result 1", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // Before the result is opened, the later author's name is not on screen.
        assertTrue(compose.onAllNodes(hasText("Bob")).fetchSemanticsNodes().isEmpty())
        compose.onNode(hasContentDescription("Search result 1", substring = true)).performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Bob")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    @Config(qualifiers = "w1400dp-h1600dp")
    fun aNoteFromBlossomPlaysChangesSpeedAndSeeks() {
        val url = "https://blossom.band/${"ab".repeat(32)}.webm"
        // Registers the shared URL with a 5000 ms length so the shadow player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(5000, 0))
        openVoiceNotes("Ann")
        compose.onAllNodesWithContentDescription("Play audio")[0].performClick()
        compose.waitForIdle()
        assertTrue(InlinePlayback.playing)
        // Tapping the speed label steps it from 1.0× to 1.5×.
        compose.onAllNodesWithText("1.0×")[0].performClick()
        assertEquals(1.5f, InlinePlayback.speed)
        compose.onAllNodesWithContentDescription("Seek audio")[0].performSemanticsAction(SemanticsActions.SetProgress) { it(2000f) }
        compose.waitForIdle()
        assertEquals(2000, InlinePlayback.player!!.currentPosition)
        // Stopping the activity releases the shared player.
        compose.activityRule.scenario.moveToState(androidx.lifecycle.Lifecycle.State.CREATED)
        assertEquals(null, InlinePlayback.player)
    }

    /** Signs in as Ann, a contributor of issue 1, records a second of audio and returns its saved draft. */
    private fun recorded(choose: () -> Unit): Draft {
        val signer = SignerApp(ann).install()
        compose.onNodeWithText("Connect Amber").performClick()
        compose.activityRule.scenario.onActivity { assertTrue(signer.answerNext(it)) }
        // Grants the microphone permission; the next line feeds a fixed buffer of zero bytes as
        // microphone input.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        RecorderTest.Mic().also(ShadowAudioRecord::setSource).feed(ByteArray(96_000))
        // Built by hand; each intent the screen starts is handed to it through startCommand.
        val service = Robolectric.buildService(RecordingService::class.java).create()
        // Remembers the last finished draft, so the wait below only accepts a new one.
        val before = RecordingService.state.value.completedDraftId
        openVoiceNotes("Voice note")
        choose()
        compose.onNodeWithContentDescription("Record a voice note").performClick()
        service.withIntent(shadowOf(app).nextStartedService).startCommand(0, 1)
        // Waits until the recording runs and has counted one second.
        compose.waitUntil(10_000) { RecordingService.state.value.let { it.active && it.durationSeconds == 1 } }
        compose.onNodeWithContentDescription("Review recording").performClick()
        // The review tap starts a second intent, after which a new draft id is expected.
        service.withIntent(shadowOf(app).nextStartedService).startCommand(0, 1)
        compose.waitUntil(10_000) { RecordingService.state.value.completedDraftId.let { it != null && it != before } }
        return LocalStore(app).draft(RecordingService.state.value.completedDraftId!!)!!
    }

    @Test
    fun aContributorRecordsForAChosenSection() {
        val draft = recorded {
            compose.onNodeWithContentDescription("Choose section", substring = true).performClick()
            compose.onNodeWithContentDescription("Go to section 2: Relays").performClick()
        }
        // A draft for a chosen section has no reply target.
        assertEquals(listOf(section.id, null), listOf(draft.sectionId, draft.replyTo))
    }

    @Test
    @Config(qualifiers = "w1400dp-h1600dp")
    fun aContributorRecordsAReplyToANote() {
        // The first details button belongs to the first note, so the draft replies to it.
        val draft = recorded { compose.onAllNodesWithContentDescription("Message details")[0].performClick() }
        assertEquals(listOf(section.id, first.id), listOf(draft.sectionId, draft.replyTo))
    }

    @Test
    fun aSignedOutUserIsAskedToConnectAmber() {
        // When signed out, the voice notes view asks to connect instead of offering to record.
        openVoiceNotes("Connect Amber to record")
    }
}
