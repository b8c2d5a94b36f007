/*
 * Checks that episodes from an RSS feed and publisher-signed episode events are merged and that
 * each merged episode's transcript is fetched. The feed has one item with a duration of 1:02:03
 * and a transcript URL that points to a JSON blob. Two episode events are published: one from the
 * publisher and one from an unrelated key. The merged list that refreshPodcastEpisodes writes into
 * the state must hold only Episode 2 and Episode 1, in that order.
 */
package org.solvevik.app

import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.solvevik.standins.HostsStandIn
import org.solvevik.standins.TestKey

@RunWith(RobolectricTestRunner::class)
class PodcastTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Before
    fun standIn() { HostsStandIn.start().clear() }

    @Test
    fun feedAndSignedEpisodesMergeAndFetchTheirTranscript() = runBlocking {
        // addBlob returns the URL of the stored blob, which the feed item below uses as its
        // transcript link.
        val transcript = HostsStandIn.addBlob("blossom.band", """{"transcript":"Hello listeners"}""".toByteArray(), "json")
        HostsStandIn.addFile("https://podcast.feed.example/rss.xml", """<rss xmlns:itunes="http://www.itunes.com/dtds/podcast-1.0.dtd" xmlns:podcast="https://podcastindex.org/namespace/1.0"><channel>
            <item><title>Episode 1</title><pubDate>Mon, 01 Jan 2024 10:00:00 +0000</pubDate><itunes:duration>1:02:03</itunes:duration>
            <enclosure url="https://blobs.example/one.mp3"/><podcast:transcript url="$transcript"/></item></channel></rss>""".toByteArray())
        val audio = arrayOf("audio", "https://blobs.example/two.mp3")
        // Episode 2 is signed by the publisher and gives a duration of 60. Episode 3 is signed by
        // a fresh key and is expected to be missing from the merged list.
        HostsStandIn.publish(
            TestKey.publisher.sign(30054, arrayOf(arrayOf("d", "ep-2"), arrayOf("title", "Episode 2"), audio, arrayOf("duration", "60")), ""),
            TestKey().sign(30054, arrayOf(arrayOf("d", "ep-3"), arrayOf("title", "Episode 3"), audio), ""),
        )
        val rss = PodcastFeed(context).refresh()
        // "1:02:03" read as hours, minutes and seconds is 3600 + 120 + 3 = 3723 seconds.
        assertEquals(3723, rss.single().durationSeconds)
        // Fetches every event of the episode kind and turns them into signed episodes.
        val signed = signedPodcastEpisodes(RelayClient().fetch(RelayClient.Filter(kinds = listOf(30054))))
        val episodes = mutableStateOf<List<PodcastEpisode>>(emptyList())
        refreshPodcastEpisodes(PodcastTranscripts(context), mergedPodcastEpisodes(signed, rss), episodes)
        // Episode 3 is absent and Episode 2 comes first. Episode 1's transcript is the
        // "transcript" field of the blob, and Episode 2 has no transcript.
        assertEquals(listOf("Episode 2" to null, "Episode 1" to "Hello listeners"), episodes.value.map { it.title to it.transcript })
    }
}
