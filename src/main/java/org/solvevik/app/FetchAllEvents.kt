/*
 * Gathers several groups of relay events over one shared RelayClient and returns them as one list.
 * Most groups are fetched concurrently, the transcript query waits for the note results, and
 * profiles are looked up last. Queries wrapped in fetchOptional give empty lists on failure
 * instead of failing the whole fetch.
 */
package org.solvevik.app

import androidx.compose.runtime.MutableState
import com.bririria.quartz.nip01Core.core.Event
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

// A failed optional query yields no events; cancellation still propagates.
suspend fun fetchOptional(client: RelayClient, filter: RelayClient.Filter): List<Event> =
    try {
        client.fetch(filter)
    } catch (e: CancellationException) {
        // Rethrown so a cancelled parent scope still stops this query rather than getting an empty
        // result.
        throw e
    } catch (e: Exception) {
        emptyList()
    }

suspend fun fetchAllEvents(savedIssueIds: List<String>, account: MutableState<String?>): List<Event> {
    val client = RelayClient()
    return try {
        val groups = coroutineScope {
            val issueJob = async { issueEvents(client) }
            val noteJob = async { noteEvents(issueJob, savedIssueIds, client) }
            val transcriptJob = async {
                // Keeps only the ids of the 500 newest notes; with 800 notes, the 300 oldest get
                // no transcript lookup.
                val eventIds = noteJob.await().sortedByDescending { it.createdAt }.take(500).map { it.id }
                if (eventIds.isEmpty()) {
                    emptyList()
                } else {
                    fetchOptional(
                        client,
                        RelayClient.Filter(kinds = listOf(1111), tags = mapOf("e" to eventIds), limit = 500),
                    )
                }
            }
            val accessJob = async { accessEvents(client) }
            val manifestJob = async { manifestEvents(client) }
            val podcastJob = async { podcastIndexEvents(client) }
            // Awaited in this fixed order so groups[0] to groups[5] match the names below; a
            // failure in any unwrapped group cancels the others and leaves the scope.
            listOf(issueJob, noteJob, transcriptJob, accessJob, manifestJob, podcastJob).map { it.await() }
        }
        val issueResults = groups[0]
        val noteResults = groups[1]
        val transcriptResults = groups[2]
        val accessResults = groups[3]
        val manifestResults = groups[4]
        val podcastResults = groups[5]
        // The signed-in account is included even with no notes; distinct drops repeated authors.
        val authorPubkeys = (noteResults.map { it.pubKey } + listOfNotNull(account.value)).distinct()
        // Profiles are fetched only after all other groups have completed.
        val profileResults = if (authorPubkeys.isEmpty()) {
            emptyList()
        } else {
            fetchOptional(
                client,
                RelayClient.Filter(kinds = listOf(0), authors = authorPubkeys, limit = 500),
            )
        }
        issueResults +
            noteResults +
            profileResults +
            transcriptResults +
            accessResults +
            manifestResults +
            podcastResults
    } finally {
        // Runs on success, failure or cancellation, so the shared client is always closed.
        client.close()
    }
}
