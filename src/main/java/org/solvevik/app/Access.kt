package org.solvevik.app

/**
 * Sets, so each key appears at most once per role; nothing here stops a key being in both.
 */
data class Access(
    val contributors: Set<String>,
    val admins: Set<String>,
)
