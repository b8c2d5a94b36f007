/*
 * Checks RelayClient against the relay in HostsStandIn. fetch honours the kinds and authors of a
 * filter. Fetched events then go through LocalStore.putEvents, which keeps only what its rules
 * allow. publish answers false for an event whose signature no longer matches, and false when no
 * relay can be reached.
 */
package org.solvevik.app

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import com.bririria.quartz.nip01Core.core.Event
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.solvevik.standins.HostsStandIn
import org.solvevik.standins.TestKey

@RunWith(RobolectricTestRunner::class)
class RelayClientTest {
    private val publisher = TestKey.publisher
    private val author = TestKey()

    @Before
    fun standIn() { HostsStandIn.start().clear() }

    @Test
    fun fetchedEventsAreStoredByTheStoreRules() = runBlocking {
        val issue = publisher.sign(30023, arrayOf(arrayOf("d", "logbook-12"), arrayOf("title", "Compass #12")), "## News\nText")
        val sha = "ab".repeat(32)
        val note = author.sign(4200, arrayOf(arrayOf("x", sha), arrayOf("section", "sec-news-12"), arrayOf("issue", "logbook-12"), arrayOf("t", "logbook-12")),
            Protocol.segmentContent("https://blossom.band/$sha.webm", sha, 3.0, listOf(0.5f)))
        val profile = author.sign(0, emptyArray(), """{"name":"Ann"}""")
        val chatter = author.sign(1, emptyArray(), "not for the store")
        HostsStandIn.publish(issue, note, profile, chatter)
        // All four kinds are asked for, so the kind-1 chatter is fetched even though the store
        // will not keep it.
        val fetched = RelayClient().fetch(RelayClient.Filter(kinds = listOf(30023, 4200, 0, 1), limit = 10))
        assertEquals(setOf(issue.id, note.id, profile.id, chatter.id), fetched.map { it.id }.toSet())
        // Restricting authors to the publisher leaves only the issue.
        assertEquals(listOf(issue.id), RelayClient().fetch(RelayClient.Filter(kinds = listOf(30023), authors = listOf(publisher.pubKey))).map { it.id })
        val store = LocalStore(ApplicationProvider.getApplicationContext())
        store.putEvents(fetched)
        // The store keeps the issue, the note and the profile, and drops the chatter.
        assertEquals(setOf(issue.id, note.id, profile.id), store.snapshot(null).events.map { it.id }.toSet())
    }

    @Test
    fun publishNeedsAValidSignature() = runBlocking {
        val event = author.sign(1, emptyArray(), "hello")
        assertTrue(RelayClient().publish(event))
        // The accepted event is then on the relay.
        assertTrue(HostsStandIn.relay.events().any { it.id == event.id })
        // Keeps the original id and signature but changes the content, so the signature no longer
        // matches the event.
        val forged = Event(event.id, event.pubKey, event.createdAt, event.kind, event.tags, "hullo", event.sig)
        assertFalse(RelayClient().publish(forged))
    }

    @Test
    fun publishAnswersFalseWhenNoRelayCanBeReached() = runBlocking {
        // With the hosts stopped, publish answers false.
        HostsStandIn.stop()
        assertFalse(RelayClient().publish(author.sign(1, emptyArray(), "offline")))
    }
}
