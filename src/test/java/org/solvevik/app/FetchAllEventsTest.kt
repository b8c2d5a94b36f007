/*
 * Runs fetchAllEvents against HostsStandIn and then checks which of the fetched events
 * cachePutAndSnapshot keeps. The relay gets nine signed events: an issue, a voice note, its
 * transcript, two access lists for issue 12, a manifest, a podcast episode, a profile, and an
 * issue signed by an unrelated key. The fetch must return every event except the unrelated issue.
 * The snapshot must also drop the older access list. Finally, access() over the snapshot must name
 * the author as the only contributor to issue 12.
 */
package org.solvevik.app

import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.solvevik.standins.HostsStandIn
import org.solvevik.standins.TestKey

@RunWith(RobolectricTestRunner::class)
class FetchAllEventsTest {
    @Test
    fun fetchesEveryGroupAndStoresWhatTheRulesKeep() = runBlocking {
        // Starting and clearing the hosts first means the relay holds only the events published
        // below, whatever earlier tests left.
        HostsStandIn.start().clear()
        val publisher = TestKey.publisher
        val author = TestKey()
        // Seconds since the epoch, the same unit sign takes for createdAt, so now - 100 is 100
        // seconds earlier.
        val now = System.currentTimeMillis() / 1000
        val sha = "cd".repeat(32)
        val issue = publisher.sign(30023, arrayOf(arrayOf("d", "logbook-12"), arrayOf("title", "Compass #12")), "## News\nText")
        val note = author.sign(4200, arrayOf(arrayOf("x", sha), arrayOf("section", "sec-news-12"), arrayOf("issue", "logbook-12"), arrayOf("t", "logbook-12")),
            Protocol.segmentContent("https://blossom.band/$sha.webm", sha, 3.0, emptyList()))
        val transcript = author.sign(1111, arrayOf(arrayOf("e", note.id), arrayOf("k", "4200")), """{"text":"Hi"}""")
        // Shares the d tag "logbook-wl-12" with access but is signed 100 s earlier and names no
        // contributor. It is fetched but does not survive into the snapshot, where the newer list
        // stands alone.
        val oldAccess = publisher.sign(34201, arrayOf(arrayOf("d", "logbook-wl-12")), "", now - 100)
        val access = publisher.sign(34201, arrayOf(arrayOf("d", "logbook-wl-12"), arrayOf("p", author.pubKey)), "")
        val manifest = publisher.sign(34200, arrayOf(arrayOf("d", "logbook-12")), "{}")
        val podcast = publisher.sign(30054, arrayOf(arrayOf("d", "ep-1"), arrayOf("title", "Episode 1")), "")
        val profile = author.sign(0, emptyArray(), """{"name":"Ann"}""")
        // An issue-kind event from a key that is neither the publisher nor the author. The fetch
        // assertion below expects it never to arrive.
        val stranger = TestKey().sign(30023, arrayOf(arrayOf("d", "logbook-13")), "")
        HostsStandIn.publish(issue, note, transcript, oldAccess, access, manifest, podcast, profile, stranger)
        // Expected result: the seven kept events plus oldAccess, and nothing from the stranger.
        val fetched = fetchAllEvents(emptyList(), mutableStateOf(null))
        val kept = listOf(issue, note, transcript, access, manifest, podcast, profile)
        assertEquals((kept + oldAccess).map { it.id }.toSet(), fetched.map { it.id }.toSet())
        // Stores the fetched events and returns a snapshot. Of the eight fetched, only oldAccess
        // is missing from it.
        val snapshot = cachePutAndSnapshot(LocalStore(ApplicationProvider.getApplicationContext()), fetched, null)
        assertEquals(kept.map { it.id }.toSet(), snapshot.events.map { it.id }.toSet())
        // The contributors come from the p tag of the surviving "logbook-wl-12" list, which names
        // only the author.
        assertEquals(setOf(author.pubKey), access(snapshot.events, 12).contributors)
    }
}
