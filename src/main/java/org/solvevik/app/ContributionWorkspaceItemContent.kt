/*
 * Draws one entry of a lazy list of contribution sections as a column: a divider, an optional
 * group heading, a title, an optional body, a voice-note count and, when the section has notes, a
 * row of those notes. The class holds the shared data and callbacks, and the list calls its invoke
 * once per index. The scroll state and bring-into-view requester for each section come from a map
 * keyed by section id. The wrapper function below builds a one-section instance and calls it at
 * index 0.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package org.solvevik.app

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Both callbacks are passed unchanged to the note row content.
 */
internal class ContributionWorkspaceItemContent(
    private val items: List<ContributionSection>,
    private val rows: Map<String, Pair<LazyListState, BringIntoViewRequester>>,
    private val profiles: Map<String, ProfileInfo?>,
    private val transcripts: Map<String, String>,
    private val account: String?,
    private val store: LocalStore,
    private val onDrafts: () -> Unit,
    private val onReply: (String, String) -> Unit,
) {
    @Composable
operator fun invoke(scope: LazyItemScope, index: Int) {
    // The index must be within the bounds of items, or the lookup throws.
    val section = items[index]
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        HorizontalDivider(color = Color.White)
        if (section.groupTitle.isNotBlank()) Text(section.groupTitle, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        Text(section.title, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.SemiBold)
        if (section.body.isNotBlank()) {
            // Recordable sections render their body as markdown; other sections render it as small
            // plain text.
            if (section.recordable) MarkdownBody(section.body) else Text(section.body, style = MaterialTheme.typography.bodySmall)
        }
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
            // The count is shown even when there are no notes, for example "VOICE NOTES · 0".
            Text("VOICE NOTES \u00b7 ${section.timeline.size}", style = MaterialTheme.typography.labelMedium, modifier = Modifier.weight(1f).padding(top = 12.dp))
        }
        if (section.timeline.isNotEmpty()) {
            // getValue throws if rows has no entry for this section id, so every section with a
            // nonempty timeline needs an entry.
            val (state, requester) = rows.getValue(section.id)
            // The requester is attached to this box, so whoever holds it can scroll this note row
            // into view.
            BoxWithConstraints(Modifier.fillMaxWidth().bringIntoViewRequester(requester)) {
                ContributionWorkspaceRowContent(state, section, profiles, transcripts, account, store, onDrafts, onReply)
            }
            // The hint appears only for two or more notes; with 3 notes it reads "Swipe sideways
            // to browse all 3 voice notes."
            if (section.timeline.size > 1) Text("Swipe sideways to browse all ${section.timeline.size} voice notes.", style = MaterialTheme.typography.labelSmall)
        }
    }
}
}

/** One section of the workspace list, drawn as [ContributionWorkspaceItemContent] draws it. */
@Composable
internal fun LazyItemScope.ContributionSectionCard(
    section: ContributionSection, noteListState: LazyListState, bringIntoViewRequester: BringIntoViewRequester,
    profiles: Map<String, ProfileInfo?>, contributions: Map<String, String>, currentPubkey: String?, store: LocalStore,
    onUseSynthesis: () -> Unit, onNoteSelected: (String, String) -> Unit,
) = ContributionWorkspaceItemContent(listOf(section), mapOf(section.id to (noteListState to bringIntoViewRequester)),
    profiles, contributions, currentPubkey, store, onUseSynthesis, onNoteSelected)(this, 0)
