package org.solvevik.app

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.bririria.quartz.nip01Core.core.Event
import kotlinx.coroutines.Deferred

class MainActivity : ComponentActivity() {
    /**
     * Held as Compose state so that an intent arriving in onNewIntent recomposes CompassApp with
     * the new target.
     */
    private var notificationIntent by mutableStateOf<Intent?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scheduleBackgroundWork(this)
        notificationIntent = intent
        setContent {
            CompassApp(
                launchIntent = notificationIntent,
                onLaunchIntentConsumed = {
                    notificationIntent = null
                    intent.removeExtra("note"); intent.removeExtra("drafts")
                },
            )
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Updating the activity's intent keeps the extras removal above acting on the intent that
        // was last delivered.
        setIntent(intent)
        notificationIntent = intent
    }
}

/**
 * Events are stored before the snapshot is taken, so the snapshot includes this fetch.
 */
suspend fun cachePutAndSnapshot(store: LocalStore, fetched: List<Event>, owner: String?): LocalStore.Snapshot {
    store.putEvents(fetched)
    return store.snapshot(owner)
}

suspend fun cacheSnapshot(store: LocalStore, owner: String?): LocalStore.Snapshot = store.snapshot(owner)

/**
 * The issue, access, podcast and manifest fetches differ only in kind and all use the same author.
 */
suspend fun issueEvents(relay: RelayClient): List<Event> = fetchOptional(
    relay,
    RelayClient.Filter(
        kinds = listOf(30023),
        authors = listOf(Protocol.publisher),
        limit = 100,
    ),
)

suspend fun noteEvents(
    issueJob: Deferred<List<Event>>,
    savedIssueIds: List<String>,
    relay: RelayClient,
): List<Event> {
    // Issue ids from the fetched issues are merged with saved ones and deduplicated, so each id
    // appears once in the tag filter.
    val issueIds = (
        issueJob.await().mapNotNull { event -> Protocol.issueNumber(event) }.map { Protocol.issueId(it) } +
            savedIssueIds
        ).distinct()
    // With no issue ids there is nothing to match, so no relay request is made.
    if (issueIds.isEmpty()) return emptyList()
    // Notes where Protocol.segment returns null are dropped from the result.
    return fetchOptional(
        relay,
        RelayClient.Filter(
            kinds = listOf(4200),
            tags = mapOf("t" to issueIds),
            limit = 500,
        ),
    ).filter { event -> Protocol.segment(event) != null }
}

suspend fun accessEvents(relay: RelayClient): List<Event> = fetchOptional(
    relay,
    RelayClient.Filter(
        kinds = listOf(34201),
        authors = listOf(Protocol.publisher),
        limit = 100,
    ),
)

suspend fun podcastIndexEvents(relay: RelayClient): List<Event> = fetchOptional(
    relay,
    RelayClient.Filter(
        kinds = listOf(30054),
        authors = listOf(Protocol.publisher),
        limit = 100,
    ),
)

suspend fun manifestEvents(relay: RelayClient): List<Event> = fetchOptional(
    relay,
    RelayClient.Filter(
        kinds = listOf(34200),
        authors = listOf(Protocol.publisher),
        limit = 100,
    ),
)