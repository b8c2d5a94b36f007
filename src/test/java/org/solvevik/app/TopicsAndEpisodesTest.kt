/*
 * Checks the bundled topics and the podcast episode list, which merges an RSS feed served by
 * HostsStandIn with signed kind-30054 events on its relay. Setup publishes a JSON transcript blob,
 * a two-item feed and two signed episodes, then launches the app, so every test starts on a
 * running activity. Episode 2 is in both the feed and the relay, which lets the merge and
 * de-duplication be checked. Episode 3 is only on the relay, so waiting for it shows that relay
 * events have arrived.
 */
package org.solvevik.app

import android.os.Looper
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.work.testing.WorkManagerTestInitHelper
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.solvevik.standins.HostsStandIn
import org.solvevik.standins.TestKey

/** The bundled topics, and the podcast episodes from the feed and the relay stand-in. */
@RunWith(RobolectricTestRunner::class)
class TopicsAndEpisodesTest {
    @get:Rule val compose = createEmptyComposeRule()
    @get:Rule val activities = Activities()
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun startStandIns() {
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        HostsStandIn.start().clear()
        // addBlob returns the blob's URL, which the feed puts in Episode 1's podcast:transcript
        // attribute. The JSON body holds the "Hello listeners" text that anEpisodesTranscriptOpens
        // looks for.
        val transcript = HostsStandIn.addBlob("blossom.band", """{"transcript":"Hello listeners"}""".toByteArray(), "json")
        // The feed's Episode 1 has audio and a transcript. Its Episode 2 has a January 2024
        // pubDate, so it is older than the signed copy of Episode 2 published below.
        HostsStandIn.addFile("https://podcast.feed.example/rss.xml", """<rss xmlns:podcast="https://podcastindex.org/namespace/1.0"><channel>
            <item><title>Episode 1</title><pubDate>Mon, 01 Jan 2024 10:00:00 +0000</pubDate><enclosure url="https://blobs.example/one.mp3"/><podcast:transcript url="$transcript"/></item>
            <item><title>Episode 2</title><pubDate>Mon, 08 Jan 2024 10:00:00 +0000</pubDate><enclosure url="https://blobs.example/two.mp3"/></item>
            </channel></rss>""".toByteArray())
        // The signed Episode 2 is dated one minute ago. Episode 3 passes no time, and the tests
        // expect it to be the newest: it is listed first and is the one that plays.
        HostsStandIn.publish(
            TestKey.publisher.sign(30054, arrayOf(arrayOf("d", "ep-2"), arrayOf("title", "Episode 2"), arrayOf("audio", "https://blobs.example/two-signed.mp3")), "", System.currentTimeMillis() / 1000 - 60),
            TestKey.publisher.sign(30054, arrayOf(arrayOf("d", "ep-3"), arrayOf("title", "Episode 3"), arrayOf("audio", "https://blobs.example/three.mp3")), ""),
        )
        activities.launch()
    }

    /**
     * The helper waits for Episode 3 because that title comes only from the relay, so the list is
     * checked only after relay events have been merged in.
     */
    private fun showEpisodes() {
        compose.onNodeWithText("Podcast").performClick()
        compose.onNodeWithText("Episodes").performClick()
        compose.waitForText("Episode 3")
    }

    @Test
    fun aTopicOpensAndLeadsBackToAllTopics() {
        compose.onNodeWithText("Topics").performClick()
        compose.waitForText("Voice notes")
        compose.onNodeWithText("Saved recordings").assertExists()
        compose.onNodeWithText("Voice notes").performClick()
        compose.waitForText("‹ All topics")
        compose.onNodeWithText("Saved recordings").assertDoesNotExist()
        compose.onNodeWithText("‹ All topics").performClick()
        compose.onNodeWithText("Saved recordings").assertExists()
    }

    @Test
    fun episodesFromTheFeedAndTheRelayShowOncePerNumber() {
        compose.onNodeWithText("Podcast").performClick()
        compose.onNodeWithText("Episodes").performClick()
        compose.waitForText("Episode 3")
        listOf("Episode 3", "Episode 2", "Episode 1").forEach {
            // Each title is scrolled into view before it is counted, because rows of a lazily
            // composed list that are off screen may not be in the semantics tree. A count of 1
            // shows the title is not duplicated.
            compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(it))
            assertEquals(1, compose.onAllNodesWithText(it).fetchSemanticsNodes().size)
        }
        // Episode 2 is in both; its newer signed copy wins, so only Episode 1 comes from the feed.
        assertEquals(1, compose.onAllNodesWithText("Podcast RSS").fetchSemanticsNodes().size)
    }

    @Test
    fun anEpisodesTranscriptOpens() {
        showEpisodes()
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Read transcript"))
        // Only Episode 1 has a transcript URL, so exactly one "Read transcript" node is expected.
        compose.onNodeWithText("Read transcript").performClick()
        // The blob's "transcript" field is expected to be fetched and shown as text.
        compose.onNodeWithText("Hello listeners").assertExists()
    }

    @Test
    fun anEpisodePlays() {
        // Robolectric's ShadowMediaPlayer needs media info registered for each data source it
        // plays. This one lasts 60_000 ms and has no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://blobs.example/three.mp3"), ShadowMediaPlayer.MediaInfo(60_000, 0))
        showEpisodes()
        // The newest episode comes first.
        compose.onAllNodesWithContentDescription("Play audio").onFirst().performClick()
        // The host's player reports itself prepared through the main looper.
        compose.waitUntil(15_000) { shadowOf(Looper.getMainLooper()).idle(); InlinePlayback.playing }
        compose.onNodeWithContentDescription("Pause audio").assertExists()
        // The URL is the one from Episode 3's signed "audio" tag, which confirms the first Play
        // button belongs to the newest episode.
        assertEquals("https://blobs.example/three.mp3", InlinePlayback.url)
    }
}
