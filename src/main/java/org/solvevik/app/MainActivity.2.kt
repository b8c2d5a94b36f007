package org.solvevik.app

import com.bririria.quartz.nip01Core.core.Event
import kotlinx.coroutines.Deferred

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
private suspend fun fetchIssueEvents(relay: RelayClient): List<Event> = fetchOptional(
    relay,
    RelayClient.Filter(
        kinds = listOf(30023),
        authors = listOf("775954f7314112489a4a29ec692b72386fd60bcceb0308d423101ea979c57a80"),
        limit = 100,
    ),
)

private suspend fun fetchNoteEvents(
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

private suspend fun fetchAccessEvents(relay: RelayClient): List<Event> = fetchOptional(
    relay,
    RelayClient.Filter(
        kinds = listOf(34201),
        authors = listOf("775954f7314112489a4a29ec692b72386fd60bcceb0308d423101ea979c57a80"),
        limit = 100,
    ),
)

private suspend fun fetchPodcastEvents(relay: RelayClient): List<Event> = fetchOptional(
    relay,
    RelayClient.Filter(
        kinds = listOf(30054),
        authors = listOf("775954f7314112489a4a29ec692b72386fd60bcceb0308d423101ea979c57a80"),
        limit = 100,
    ),
)

private suspend fun fetchManifestEvents(relay: RelayClient): List<Event> = fetchOptional(
    relay,
    RelayClient.Filter(
        kinds = listOf(34200),
        authors = listOf("775954f7314112489a4a29ec692b72386fd60bcceb0308d423101ea979c57a80"),
        limit = 100,
    ),
)
