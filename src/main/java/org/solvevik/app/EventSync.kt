package org.solvevik.app

import com.bririria.quartz.nip01Core.core.Event

private class EventSync(
    private val number: Int,
    private val store: LocalStore,
) {
    suspend operator fun invoke() {
        val relay = RelayClient()
        try {
            val id = Protocol.issueId(number)
            val notes = relay.fetch(RelayClient.Filter(listOf(4200), tags = mapOf("t" to listOf(id)), limit = 500))
            // With no notes there are no authors or ids to filter by, so the profile and
            // comment queries are skipped.
            val profiles = if (notes.isEmpty()) {
                emptyList()
            } else {
                relay.fetch(RelayClient.Filter(listOf(0), notes.map { it.pubKey }.distinct(), limit = 500))
            }
            val comments = if (notes.isEmpty()) {
                emptyList()
            } else {
                // Comments are matched by "e" tags pointing at any fetched note id.
                relay.fetch(RelayClient.Filter(listOf(1111), tags = mapOf("e" to notes.map { it.id }), limit = 500))
            }
            // Logbook entries and whitelists are only taken from the fixed authoring key.
            val logbook = relay.fetch(
                RelayClient.Filter(
                    listOf(34200),
                    listOf(Protocol.publisher),
                    tags = mapOf("d" to listOf(id)),
                    limit = 50,
                ),
            )
            // Whitelists come from three fixed "d" tags: one for this number plus the shared
            // standing and admins lists.
            val whitelists = relay.fetch(
                RelayClient.Filter(
                    listOf(34201),
                    listOf(Protocol.publisher),
                    tags = mapOf("d" to listOf("logbook-wl-$number", "logbook-wl-standing", "logbook-wl-admins")),
                    limit = 50,
                ),
            )
            // All five result lists are written in one call; if any fetch throws, nothing is
            // stored.
            store.putEvents(notes + profiles + comments + logbook + whitelists)
        } finally {
            relay.close()
        }
    }
}
