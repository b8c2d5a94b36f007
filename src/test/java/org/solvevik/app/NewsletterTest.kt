/*
 * Compose UI tests of the Newsletter tab on the launched activity. Before each test, WorkManager
 * is set up for tests and the hosts are cleared. The relay then gets two issues and one voice note
 * on issue 2's single section, and the test waits until issue 2's title shows. The tests cover
 * switching issues by chip, refusing a switch while RecordingService is active, opening a
 * section's voice notes, and expanding the introduction.
 */
package org.solvevik.app

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.work.testing.WorkManagerTestInitHelper
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.solvevik.standins.HostsStandIn
import org.solvevik.standins.TestKey

/** The Newsletter tab with issues from the relay stand-in. */
@RunWith(RobolectricTestRunner::class)
class NewsletterTest {
    /**
     * Empty compose rule: the activity is launched by the Activities rule, and compose only finds
     * its content.
     */
    @get:Rule val compose = createEmptyComposeRule()
    @get:Rule val activities = Activities()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Signed 60 seconds before second, so second is the newest issue and the one shown after
     * launch.
     */
    private val first = issueEvent(1, "Compass issue #1", "Welcome.\n\n## Relays\n\nHow relays work.", System.currentTimeMillis() / 1000 - 60)
    /**
     * The lead runs three paragraphs before the only heading, "## Clients". "Last words." is the
     * text that stays hidden until the introduction is expanded.
     */
    private val second = issueEvent(2, "Compass issue #2", "Second lead.\n\nMore about clients.\n\nLast words.\n\n## Clients\n\nApps.")

    @Before
    fun startStandIns() {
        // Sets up WorkManager for tests before the activity starts, so any work the launch
        // schedules uses the test instance.
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        HostsStandIn.start().clear()
        // The note goes to the one section of issue 2. single() throws if parsing gives any other
        // number of sections. This note is the "1 voice note" the section test finds.
        HostsStandIn.publish(first, second, noteEvent(TestKey(), 2, Protocol.sections(second).single().id))
        activities.launch()
        // The title of issue 2 appearing is the sign that the relay's events have been loaded and
        // shown.
        compose.waitForText("Compass issue #2")
    }

    @Test
    fun anIssueChipShowsThatIssuesLeadAndSections() {
        compose.onNodeWithText("#1").performClick()
        compose.waitForText("Compass issue #1")
        compose.onNodeWithText("Welcome.").assertExists()
        compose.onNodeWithText("How relays work.").assertExists()
    }

    @Test
    fun anotherIssueIsRefusedWhileRecording() {
        // Every read returns 0 bytes after a 5 ms pause, so the recording runs without receiving
        // audio and does not spin.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(audioData: ByteArray, offset: Int, size: Int, blocking: Boolean) = 0.also { Thread.sleep(5) }
        })
        // Robolectric only records the start request, so the intent is handed to this built
        // service by hand.
        val service = Robolectric.buildService(RecordingService::class.java).create()
        RecordingService.start(context, "ab".repeat(32), 2, "sec-clients-2", null)
        service.withIntent(shadowOf(context).nextStartedService).startCommand(0, 1)
        try {
            // Waits for the service's shared state to report an active recording before trying to
            // switch.
            compose.waitUntil(15_000) { RecordingService.state.value.active }
            compose.onNodeWithText("#1").performClick()
            compose.waitForText("Stop and save your recording before switching issues")
            // The switch was refused, so issue 2 is still the one on screen.
            compose.onNodeWithText("Compass issue #2").assertExists()
        } finally {
            // Runs even when an assertion fails, so no recording is left active for the next test.
            RecordingService.stop(context)
            service.withIntent(shadowOf(context).nextStartedService).startCommand(0, 2)
            // Waits until the state carries an error, which is how this stop ends here, before the
            // test returns.
            compose.waitUntil(15_000) { RecordingService.state.value.error != null }
        }
    }

    @Test
    fun aSectionShowsItsNoteCountAndOpensItsVoiceNotes() {
        // The section chip scrolls the list to the section.
        compose.onAllNodesWithText("Clients").onFirst().performClick()
        // Scrolling to the section brings its note count into view. One published note gives "1
        // voice note".
        compose.waitForText("1 voice note")
        compose.onNodeWithText("1 voice note").performClick()
        // Waits for the voice-notes view, recognized here by the text "12s".
        compose.waitForText("12s")
        compose.onNodeWithText("Contribute").assertExists()
        // The section title is still shown above its notes.
        compose.onAllNodesWithText("Clients").onFirst().assertExists()
    }

    @Test
    fun readFullIntroductionExpandsTheIntroduction() {
        // Before expansion only part of the lead is shown, and its last paragraph is absent.
        compose.onNodeWithText("Last words.").assertDoesNotExist()
        compose.onNodeWithText("Read full introduction").performClick()
        compose.onNodeWithText("Last words.").assertExists()
        compose.onNodeWithText("Show less").assertExists()
    }

}
