package org.solvevik.app

import com.bririria.quartz.nip01Core.core.Event

/**
 * Sets, so each key appears at most once per role; nothing here stops a key being in both.
 */
data class Access(
    val contributors: Set<String>,
    val admins: Set<String>,
)

/**
 * Reads the publisher's kind-34201 lists: the issue's own list and the standing list name
 * contributors, the admins list names admins. Only the newest verified version of each list counts,
 * and each key is a "p" tag.
 */
fun access(roster: List<Event>, issueNumber: Int): Access {
    val lists = roster
        .filter { it.kind == 34201 && it.pubKey == Protocol.publisher && Protocol.verified(it) }
        .groupBy { Protocol.tag(it, "d") }
        .mapValues { (_, versions) -> Protocol.latest(versions)!! }
    fun keys(d: String) = lists[d]?.tags.orEmpty()
        .filter { it.firstOrNull() == "p" }
        .mapNotNull { it.getOrNull(1)?.let(Protocol::normalizePubkey) }
        .toSet()
    return Access(
        contributors = keys("logbook-wl-$issueNumber") + keys("logbook-wl-standing"),
        admins = keys("logbook-wl-admins"),
    )
}
