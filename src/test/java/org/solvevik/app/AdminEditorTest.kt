package org.solvevik.app

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.work.testing.WorkManagerTestInitHelper
import com.bririria.quartz.nip01Core.core.Event
import com.bririria.quartz.nip19Bech32.entities.NPub
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.solvevik.standins.HostsStandIn
import org.solvevik.standins.SignerApp
import org.solvevik.standins.TestKey

@RunWith(RobolectricTestRunner::class)
class AdminEditorTest {
    @get:Rule val compose = createEmptyComposeRule()
    @get:Rule val activities = Activities()
    private val context = RuntimeEnvironment.getApplication()
    private val now = System.currentTimeMillis() / 1000
    private val issue = issueEvent(7, "Compass issue #7", "Lead.\n\n## Relays\n\nHow relays work.", now - 60)
    /**
     * single() throws unless the issue's text yields exactly one section, here the one under the
     * Relays heading.
     */
    private val section = Protocol.sections(issue).single().id
    private val author = TestKey()
    // In the order readers see them before any manifest entry: by time, then id.
    private val notes = listOf(noteEvent(author, 7, section, "01".repeat(32)), noteEvent(author, 7, section, "02".repeat(32)))
        .sortedWith(compareBy({ it.createdAt }, { it.id }))
    private val first = notes[0]
    private val second = notes[1]
    /**
     * Signed 30 seconds back with an empty sections object, so the editor starts from the readers'
     * order; the revision test waits for a manifest whose id differs from this one.
     */
    private val manifest = TestKey.publisher.sign(34200, arrayOf(arrayOf("d", "logbook-7")), """{"status":"published","sections":{}}""", now - 30)

    @Before
    fun startStandIns() {
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        // Cleared so that no events from an earlier test reach this one.
        HostsStandIn.start().clear()
        HostsStandIn.publish(issue, first, second, manifest)
    }

    /**
     * The edit button appears for admin keys, so this helper is used with the publisher key;
     * waiting for Close editor confirms the editor is open.
     */
    private fun openEditorAs(key: TestKey) {
        SignerApp(key).install()
        Amber.saveAccount(context, key.pubKey)
        activities.launch()
        waitFor("Edit episode")
        compose.onNodeWithText("Edit episode").performClick()
        waitFor("Close editor")
    }

    /**
     * Matches by substring and fails with a timeout exception after 15 seconds.
     */
    private fun waitFor(text: String) = compose.waitUntil(15_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Scrolls first because the target can lie below the visible part of the editor; index picks
     * among nodes with the same text.
     */
    private fun click(text: String, index: Int = 0) = compose.onAllNodesWithText(text)[index].performScrollTo().performClick()

    /**
     * Null until the relay holds an event of that kind whose d tag matches.
     */
    private fun saved(kind: Int, d: String): Event? = HostsStandIn.relay.events().firstOrNull { it.kind == kind && Protocol.tag(it, "d") == d }

    @Test
    fun anAdminAddsContributorsByNpubAndByHexKey() {
        val (one, two) = TestKey() to TestKey()
        openEditorAs(TestKey.publisher)
        // One contributor as npub and the other as hex, on separate lines of the editor's only
        // text field.
        compose.onNode(hasSetTextAction()).performTextReplacement("${NPub.create(one.pubKey)}\n${two.pubKey}")
        click("Save access list")
        compose.waitUntil(15_000) { saved(34201, "logbook-wl-7") != null }
        assertEquals(TestKey.publisher.pubKey, saved(34201, "logbook-wl-7")!!.pubKey)
        assertEquals(setOf(one.pubKey, two.pubKey), access(HostsStandIn.relay.events(), 7).contributors)
        // The editor follows the stored list: the npub line comes back as its hex key.
        waitFor(one.pubKey)
    }

    @Test
    fun anAdminReordersAndExcludesNotesAndConfirmsTheRevision() {
        openEditorAs(TestKey.publisher)
        waitFor(first.id.take(16))
        // The first down arrow moves the first note below the second, so the order becomes second,
        // first.
        click("↓")
        // After the move, the second Exclude button belongs to the note now in second place, which
        // is first.
        click("Exclude", 1)
        click("Confirm revision")
        compose.waitUntil(15_000) { episodeManifest(HostsStandIn.relay.events(), 7)?.id.let { it != null && it != manifest.id } }
        val edited = manifestSections(episodeManifest(HostsStandIn.relay.events(), 7))[section]!!
        // Nothing was marked reviewed and the section stays included, so those fields come out
        // empty and false.
        assertEquals("""{"order":["${second.id}","${first.id}"],"excluded":["${first.id}"],"reviewed":[],"sectionExcluded":false}""", edited.toString())
        // The stored revision is shown again: the excluded note offers to come back in.
        waitFor("Include")
    }

    @Test
    fun anAdminLocksTheEpisodeForCutting() {
        openEditorAs(TestKey.publisher)
        click("Lock for cutting")
        // The seeded manifest was published; locking turns it back into a draft.
        waitFor("Status: draft · locked for cutting")
        assertEquals(TestKey.publisher.pubKey, episodeManifest(HostsStandIn.relay.events(), 7)!!.pubKey)
    }

    @Test
    fun onlyTheAdminsListOpensTheEditorToOtherKeys() {
        val member = TestKey()
        SignerApp(member).install()
        Amber.saveAccount(context, member.pubKey)
        activities.launch()
        waitFor("Compass issue #7")
        compose.onNodeWithText("Edit episode").assertDoesNotExist()
        // The publisher signs the admins' list naming the member; refreshing makes the app load
        // it, after which the edit button appears.
        HostsStandIn.publish(TestKey.publisher.sign(34201, arrayOf(arrayOf("d", "logbook-wl-admins"), arrayOf("p", member.pubKey)), ""))
        compose.waitUntil(15_000) { compose.onAllNodes(hasContentDescription("Refresh content")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Refresh content").performClick()
        waitFor("Edit episode")
    }
}
