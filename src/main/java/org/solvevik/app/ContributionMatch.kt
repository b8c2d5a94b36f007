/*
 * A search hit: section id, title, snippet and an optional note key.
 */
package org.solvevik.app

data class ContributionMatch(val sectionId: String, val title: String, val snippet: String, val noteKey: String? = null)
