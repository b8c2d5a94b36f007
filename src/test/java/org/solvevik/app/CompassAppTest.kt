/*
 * Shared helpers for the app tests, followed by launch-level tests of the main screen. issueEvent
 * and noteEvent build signed events, waitForText polls for an exact text, and Activities closes
 * every launched scenario after the test. The tests check that the newest issue opens first and
 * that refresh brings in a later one. They also check that a note id in the launch intent opens
 * that note's section, and the connect and sign-out round trip.
 */
package org.solvevik.app

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.work.testing.WorkManagerTestInitHelper
import com.bririria.quartz.nip01Core.core.Event
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.solvevik.standins.HostsStandIn
import org.solvevik.standins.SignerApp
import org.solvevik.standins.TestKey

/** Issues and notes as the publisher and a contributor sign them. */
fun issueEvent(number: Int, title: String, content: String, at: Long = System.currentTimeMillis() / 1000): Event =
    TestKey.publisher.sign(30023, arrayOf(arrayOf("d", "logbook-$number"), arrayOf("title", title)), content, at)

/**
 * All three tags tie the note to the issue number; its content records the media hash and a length
 * of 12.0, which the screen shows as 12s.
 */
fun noteEvent(author: TestKey, number: Int, section: String, sha: String = "ab".repeat(32)): Event =
    author.sign(4200, arrayOf(arrayOf("section", section), arrayOf("issue", "logbook-$number"), arrayOf("t", "logbook-$number"), arrayOf("x", sha)),
        Protocol.segmentContent("https://blossom.band/$sha.webm", sha, 12.0, listOf(.5f)))

/** Waits up to 15 seconds for a node showing the text. */
fun ComposeTestRule.waitForText(text: String) = waitUntil(15_000) { onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

/** Launches MainActivity for a test and closes it when the test ends, so that no earlier screen stays resumed. */
class Activities : ExternalResource() {
    /**
     * Every scenario launched during a test, closed in after().
     */
    private val scenarios = mutableListOf<ActivityScenario<MainActivity>>()
    fun launch(intent: Intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)): ActivityScenario<MainActivity> =
        ActivityScenario.launch<MainActivity>(intent).also(scenarios::add)
    override fun after() = scenarios.forEach { it.close() }
}

@RunWith(RobolectricTestRunner::class)
class CompassAppTest {
    @get:Rule val compose = createEmptyComposeRule()
    @get:Rule val activities = Activities()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Dated a minute back, so issues published later with the default time count as newer.
     */
    private val first = issueEvent(1, "Compass issue #1", "Welcome.\n\n## Relays\n\nHow relays work.", System.currentTimeMillis() / 1000 - 60)

    @Before
    fun startStandIns() {
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        HostsStandIn.start().clear()
        HostsStandIn.publish(first)
    }

    @Test
    fun startsWithTheNewestIssueAndRefreshBringsInALaterOne() {
        // Published before launch with the current time, so it is newer than issue 1 and opens
        // first.
        HostsStandIn.publish(issueEvent(2, "Compass issue #2", "Second lead.\n\n## Clients\n\nApps."))
        activities.launch()
        compose.waitForText("Compass issue #2")
        compose.onNodeWithText("Second lead.").assertExists()
        // Published after launch and then picked up through the refresh button.
        HostsStandIn.publish(issueEvent(3, "Compass issue #3", "Third lead."))
        compose.waitUntil(15_000) { compose.onAllNodes(hasContentDescription("Refresh content")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Refresh content").performClick()
        compose.waitForText("Compass issue #3")
    }

    @Test
    fun aNoteIdInTheLaunchIntentOpensThatNotesSection() {
        val section = Protocol.sections(first).single()
        val note = noteEvent(TestKey(), 1, section.id)
        HostsStandIn.publish(note)
        val scenario = activities.launch(Intent(context, MainActivity::class.java).putExtra("note", note.id))
        // With no profile published, the author shows as the first eight key characters and an
        // ellipsis.
        compose.waitForText("${note.pubKey.take(8)}…")
        compose.onAllNodesWithText(section.title).onFirst().assertExists()
        compose.onNodeWithText("12s").assertExists()
        // The app removes the note extra from the activity's intent once it has used it.
        scenario.onActivity { assertFalse(it.intent.hasExtra("note")) }
    }

    @Test
    fun connectsAmberThenSignsOut() {
        val signer = SignerApp().install()
        val scenario = activities.launch()
        compose.onNodeWithText("Connect Amber").performClick()
        var activity: Activity? = null
        // Answers the login request that the Connect Amber button started.
        scenario.onActivity { activity = it; assertTrue(signer.answerNext(it)) }
        compose.waitForText("Sign out")
        assertEquals(signer.pubKey, Amber.account(activity!!))
        compose.onNodeWithText("Sign out").performClick()
        compose.onNodeWithText("Connect Amber").assertExists()
        // Signing out clears the saved account.
        assertNull(Amber.account(context))
    }
}
