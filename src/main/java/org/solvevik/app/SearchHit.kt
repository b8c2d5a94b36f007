/*
 * One search result with id, kind, title and excerpt, plus an optional issue number and target.
 */
package org.solvevik.app

data class SearchHit(
    val id: String,
    val kind: String,
    val title: String,
    val excerpt: String,
    val issue: Int?,
    val target: String?,
)
