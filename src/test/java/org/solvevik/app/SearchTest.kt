/*
 * Drives the Search tab of the launched activity over events published to HostsStandIn before
 * launch. Each test publishes events, launches through the Activities rule and waits for the first
 * issue's title, which shows that a refresh has loaded the library. It then types queries with
 * search and follows a result with open. The test WorkManager is initialised and HostsStandIn is
 * started and cleared before any publish, so each test begins with only the events it publishes
 * itself.
 */
package org.solvevik.app

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.work.testing.WorkManagerTestInitHelper
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.solvevik.standins.HostsStandIn
import org.solvevik.standins.TestKey

/** The Search tab on the real activity, over what a refresh brought from the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @get:Rule val compose = createEmptyComposeRule()
    @get:Rule val activities = Activities()
    /**
     * The issue body has exactly one "## Relays" heading, and the tests rely on that through
     * Protocol.sections(first).single(). Its time is in seconds, one minute in the past: a clock
     * of 1_700_000_000_000 ms gives 1_700_000_000 - 60 = 1_699_999_940.
     */
    private val first = issueEvent(1, "Compass issue #1", "Welcome.\n\n## Relays\n\nHow relays work.", System.currentTimeMillis() / 1000 - 60)

    @Before
    fun startStandIns() {
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication())
        HostsStandIn.start().clear()
        HostsStandIn.publish(first)
    }

    /**
     * The helper switches to the Search tab first, so it works from any tab. It replaces the whole
     * field rather than appending to it. The field is found as the only node with a set-text
     * action, so a second text field on screen would make onNode fail.
     */
    private fun search(query: String) {
        compose.onNodeWithText("Search").performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement(query)
    }

    /**
     * The helper waits for the title before clicking because results appear only after the query
     * has run. onNodeWithText then needs exactly one node with that text.
     */
    private fun open(title: String) {
        compose.waitForText(title)
        compose.onNodeWithText(title).performClick()
    }

    /**
     * The label and the selected state are matched together, so the assertion proves that
     * navigation landed on that tab and not only that the tab exists.
     */
    private fun assertTab(label: String) = compose.onNode(hasText(label) and isSelected()).assertExists()

    @Test
    fun aWordFromANotesTranscriptFindsTheNoteAndOpensItsSection() {
        val author = TestKey()
        val section = Protocol.sections(first).single()
        val note = noteEvent(author, 1, section.id)
        // The note's transcript is a kind-1111 event that points at the note through its "e" tag,
        // with "k" 4200, and holds the text as JSON content. The query "OUTBOX" differs in case
        // from "outbox", so search is expected to ignore case.
        HostsStandIn.publish(note, author.sign(1111, arrayOf(arrayOf("e", note.id), arrayOf("k", "4200")), """{"text":"Gossip keeps the outbox honest"}"""))
        activities.launch()
        compose.waitForText("Compass issue #1")
        search("OUTBOX")
        open("Voice note · Compass #1")
        assertTab("Podcast")
        compose.onAllNodesWithText(section.title).onFirst().assertExists()
        // The note shows as its author and length, or with its transcript where the voice-notes view shows that.
        compose.onNode(hasText("${note.pubKey.take(8)}… · 12s") or hasText("Gossip keeps the outbox honest", substring = true)).assertExists()
    }

    @Test
    fun aTopicAndAnEpisodeAreFoundAndOpen() {
        HostsStandIn.publish(TestKey.publisher.sign(30054, arrayOf(arrayOf("d", "ep-7"), arrayOf("title", "Episode 7: zaps"), arrayOf("audio", "https://blobs.example/seven.mp3")), ""))
        activities.launch()
        compose.waitForText("Compass issue #1")
        search("trimmed")
        open("Saved recordings")
        assertTab("Topics")
        compose.onNodeWithText("‹ All topics").assertExists()
        search("zaps")
        open("Episode 7: zaps")
        assertTab("Podcast")
        compose.onNodeWithText("Episode 7: zaps").assertExists()
    }

    @Test
    fun anEmptyQueryHintsAndOperatorsOrNoMatchDoNotFail() {
        activities.launch()
        compose.waitForText("Compass issue #1")
        search("")
        compose.waitForText("Find newsletter stories, topics, podcast episodes, and available voice-note transcripts.")
        // The query mixes a quoted phrase, a negated wildcard and an unclosed bracket. The Relays
        // section contains "work", yet the test still expects it to be listed.
        search("\"relays\" -work* (")
        open("Compass issue #1 · ${Protocol.sections(first).single().title}")
        assertTab("Newsletter")
        search("\"nothing\" AND -here")
        // The no-match message is expected for a query that combines AND with a negation.
        compose.waitForText("No matches in your local library.")
    }
}
