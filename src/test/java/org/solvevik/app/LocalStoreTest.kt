/*
 * Checks LocalStore's rules for drafts and events. The saved helper writes a 400-byte audio file,
 * builds a Draft that carries that file's real SHA-256, and stores it through putDraft. The draft
 * test walks through hash checking, owner-only queueing, and which statuses may be discarded. The
 * event tests check that putEvents keeps only the newest of same-d-tag events, publisher-signed
 * issues and relevant profiles. They also check that noteIncoming reports nothing on its first
 * call and only unseen notes after that.
 */
package org.solvevik.app

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.solvevik.standins.TestKey

@RunWith(RobolectricTestRunner::class)
class LocalStoreTest {
    private val store = LocalStore(ApplicationProvider.getApplicationContext())
    private val owner = TestKey().pubKey

    /**
     * status and signedEvent default to a plain saved draft. Tests override them to build a signed
     * or retrying one.
     */
    private fun saved(status: String = "saved", signedEvent: String? = null): Draft {
        val (id, file) = store.newAudioFile()
        file.writeBytes(ByteArray(400) { it.toByte() })
        // The hash is computed from the file just written, so putDraft accepts this draft.
        // Changing either the bytes or the hash breaks that match.
        return Draft(id, owner, 12, "sec-a-12", null, file.name, 2.0, Protocol.sha256(file), listOf(0.2f), status = status, signedEvent = signedEvent)
            .also(store::putDraft)
    }

    @Test
    fun draftsAreQueuedAndDiscardedByTheirRules() {
        val draft = saved()
        // The hash no longer matches the file's bytes, so putDraft throws instead of storing.
        assertThrows(IllegalArgumentException::class.java) { store.putDraft(draft.copy(sha256 = "cd".repeat(32))) }
        // Only the draft's owner may queue it. Any other key throws.
        assertThrows(IllegalArgumentException::class.java) { store.queueDraft(draft.id, TestKey().pubKey) }
        // A successful queue moves the draft to status "ready".
        store.queueDraft(draft.id, owner)
        assertEquals("ready", store.draft(draft.id)!!.status)
        // A queued draft can no longer be discarded.
        assertThrows(IllegalArgumentException::class.java) { store.discardDraft(draft.id, owner) }

        // A draft that already carries a signed event is refused for discard as well, even when
        // its status is "retry".
        val signed = saved(status = "retry", signedEvent = "{}")
        assertThrows(IllegalArgumentException::class.java) { store.discardDraft(signed.id, owner) }
        val plain = saved()
        // A plain saved draft is the one case here that discards. Both its record and its audio
        // file go away.
        store.discardDraft(plain.id, owner)
        assertNull(store.draft(plain.id))
        assertTrue(!store.audioFile(plain.id).exists())
        // The owner's snapshot keeps the queued draft and the signed one, but not the discarded
        // plain draft.
        assertEquals(setOf(draft.id, signed.id), store.snapshot(owner).drafts.map { it.id }.toSet())
    }

    @Test
    fun putEventsKeepsWhatItsRulesKeep() {
        val publisher = TestKey.publisher
        val author = TestKey()
        val sha = "ab".repeat(32)
        // old and new share the d tag "logbook-4". new is 100 seconds later and is the only one
        // kept.
        val old = publisher.sign(30023, arrayOf(arrayOf("d", "logbook-4")), "old", 1_700_000_000)
        val new = publisher.sign(30023, arrayOf(arrayOf("d", "logbook-4")), "new", 1_700_000_100)
        // An issue signed by the author rather than the publisher is dropped.
        val forged = author.sign(30023, arrayOf(arrayOf("d", "logbook-5")), "forged")
        val note = author.sign(4200, arrayOf(arrayOf("section", "s"), arrayOf("issue", "logbook-4"), arrayOf("t", "logbook-4"), arrayOf("x", sha)),
            """{"audio":{"url":"https://blossom.band/$sha","sha256":"$sha","mime":"audio/webm","duration":1}}""")
        val profile = author.sign(0, emptyArray(), """{"name":"Ann"}""")
        // Both profiles come in the same batch. Only the author's is kept, and the author also has
        // a voice note in this batch while this key has nothing else.
        val strangerProfile = TestKey().sign(0, emptyArray(), """{"name":"Bob"}""")
        store.putEvents(listOf(old, new, forged, note, profile, strangerProfile))
        // Expected: new, note and profile. The older issue, the forged issue and the stranger's
        // profile are all gone.
        assertEquals(setOf(new.id, note.id, profile.id), store.snapshot(null).events.map { it.id }.toSet())
    }

    @Test
    fun noteIncomingPrimesThenReportsNewNotes() {
        val author = TestKey()
        val sha = "ab".repeat(32)
        fun note(n: Int) = author.sign(4200, arrayOf(arrayOf("section", "s"), arrayOf("issue", "logbook-4"), arrayOf("t", "logbook-4"), arrayOf("x", sha)),
            """{"audio":{"url":"https://blossom.band/$sha","sha256":"$sha","mime":"audio/webm","duration":$n}}""")
        val first = note(1)
        // On the first call noteIncoming only records what it sees and reports nothing.
        assertEquals(emptyList<Any>(), store.noteIncoming(listOf(first)))
        val second = note(2)
        // first was already seen, so only second is reported as new.
        assertEquals(listOf(second.id), store.noteIncoming(listOf(first, second)).map { it.id })
    }
}
