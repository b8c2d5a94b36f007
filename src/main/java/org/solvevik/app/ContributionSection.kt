/*
 * Holds one display row: its text, the voice timeline under it, whether it can be recorded into,
 * and an optional group heading.
 */
package org.solvevik.app

data class ContributionSection(
    val id: String,
    val title: String,
    val body: String,
    val timeline: List<VoiceTimelineEntry>,
    val recordable: Boolean = true,
    val groupTitle: String = "",
)
