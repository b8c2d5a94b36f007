package org.solvevik.app

import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import com.bririria.quartz.nip01Core.core.Event
import com.bririria.quartz.nip19Bech32.entities.NPub
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.solvevik.standins.HostsStandIn
import org.solvevik.standins.SignerApp
import org.solvevik.standins.TestKey

@RunWith(RobolectricTestRunner::class)
class AdminSaveTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * JUnit builds a new instance per test, so each test starts with an empty relay.
     */
    private val relay = HostsStandIn.start().apply { clear() }.relay
    private val admin = SignerApp(TestKey.publisher).install()
    private val signer = Amber.signer(context, admin.pubKey)
    private val store = LocalStore(context)
    private val messages = mutableListOf<String>()
    /**
     * Starts true; each save is expected to set it back to false, whether it succeeds or refuses.
     */
    private val saving = mutableStateOf(true)

    private fun saveList(lines: String) = runBlocking {
        saveAccessList("p", signer, store, messages::add, {}, mutableStateOf(lines), mutableStateOf("logbook-wl-7"), emptyList(), saving, ::accessList)
    }

    private fun saved(kind: Int): Event = relay.events().single { it.kind == kind && it.pubKey == admin.pubKey && Protocol.verified(it) }

    @Test
    fun contributorsAddedByNpubAndHexReachTheRelay() {
        val (one, two) = TestKey() to TestKey()
        // A blank line, padded uppercase hex and a repeat of the first key as hex: exactly two p
        // tags are still expected, so blanks are skipped, case and spaces normalised and
        // duplicates dropped.
        saveList("${NPub.create(one.pubKey)}\n\n ${two.pubKey.uppercase()} \n${one.pubKey}")
        assertEquals(listOf("Access list confirmed on a relay"), messages)
        assertFalse(saving.value)
        val list = saved(34201)
        assertEquals("logbook-wl-7", Protocol.tag(list, "d"))
        assertEquals(setOf(one.pubKey, two.pubKey), access(relay.events(), 7).contributors)
        assertEquals(2, list.tags.count { it[0] == "p" })
        assertEquals(list.id, accessList(store.snapshot(null).events, "logbook-wl-7")?.id)
    }

    @Test
    fun anInvalidEntryRefusesTheWholeList() {
        // One valid key and one bad npub: nothing is published and the single message states the
        // rule.
        saveList("${TestKey().pubKey}\nnpub1notakey")
        assertEquals(listOf("Every entry must be a valid hex key or npub"), messages)
        assertFalse(saving.value)
        assertTrue(relay.events().none { it.kind == 34201 })
    }

    /**
     * Two sections; the first carries an extra note field that a revision has to keep.
     */
    private val manifest = TestKey.publisher.sign(
        34200, arrayOf(arrayOf("d", "logbook-7")),
        """{"status":"published","title":"Episode 7","sections":{"sec-a-7":{"order":["n1","n2"],"note":"kept"},"sec-b-7":{"order":["n3"]}}}""",
    ).also { HostsStandIn.publish(it) }
    /**
     * Swaps n1 and n2; per the assertion below, the first set becomes excluded and the second
     * reviewed.
     */
    private val edited = EditSection(
        "sec-a-7", "A", listOf("n2", "n1"), setOf("n1"), setOf("n2"), false,
        manifestSections(manifest).getValue("sec-a-7"),
    )

    private fun content(event: Event): JsonObject = Protocol.json.parseToJsonElement(event.content).jsonObject

    @Test
    fun aConfirmedRevisionReordersAndExcludesAndKeepsTheRest() {
        runBlocking { confirmEpisodeRevision(manifest, "published", signer, store, messages::add, {}, mutableStateOf(listOf(edited)), saving) }
        assertEquals(listOf("Episode revision confirmed on a relay"), messages)
        val revision = episodeManifest(relay.events(), 7)!!
        assertTrue(Protocol.verified(revision))
        assertTrue(revision.createdAt > manifest.createdAt)
        val sections = manifestSections(revision)
        assertEquals("""{"order":["n2","n1"],"note":"kept","excluded":["n1"],"reviewed":["n2"],"sectionExcluded":false}""", sections["sec-a-7"].toString())
        // The untouched section is written back as it was, without the added fields.
        assertEquals("""{"order":["n3"]}""", sections["sec-b-7"].toString())
        // Top-level fields stay and locked is written as false.
        assertEquals("""{"status":"published","title":"Episode 7","locked":false}""", JsonObject(content(revision) - "sections").toString())
        assertEquals(revision.id, episodeManifest(store.snapshot(null).events, 7)?.id)
    }

    @Test
    fun lockingForCuttingMakesTheEpisodeALockedDraft() {
        runBlocking { lockEpisodeForCutting(manifest, signer, store, messages::add, {}, mutableStateOf(listOf(edited)), saving) }
        assertEquals(listOf("Episode locked for cutting"), messages)
        val locked = content(episodeManifest(relay.events(), 7)!!)
        // A JSON string prints with its quotes, hence the trim.
        assertEquals("draft", locked["status"].toString().trim('"'))
        assertEquals("true", locked["locked"].toString())
    }
}
