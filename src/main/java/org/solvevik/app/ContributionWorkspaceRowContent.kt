/*
 * Lays out a contribution section's timeline as a horizontally scrolling row of equal-width cards,
 * with scroll position held by the caller's rowState. Each entry shows a signed voice bubble when
 * it has a note and a draft bubble only when it has a draft alone. Profiles, transcripts and the
 * account decide each bubble's author info, text and own-or-other styling.
 */
package org.solvevik.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import java.io.File

/**
 * Must run inside a BoxWithConstraints, because maxWidth sizes every card.
 */
@Composable
internal fun BoxWithConstraintsScope.ContributionWorkspaceRowContent(
    rowState: LazyListState,
    section: ContributionSection,
    profiles: Map<String, ProfileInfo?>,
    transcripts: Map<String, String>,
    account: String?,
    store: LocalStore,
    onDrafts: () -> Unit,
    onReply: (String, String) -> Unit,
) {
    // Cards fill most of the row, stay between 240 and 340 dp and never exceed the available width.
    val bubbleWidth = (maxWidth * 0.92f).coerceIn(240.dp, 340.dp).coerceAtMost(maxWidth)
    LazyRow(
        state = rowState,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Keys prefer the note's event id, then the draft id, so an entry keeps its key when its
        // draft gets published.
        items(
            section.timeline,
            key = { entry -> entry.note?.event?.id ?: entry.draft?.id ?: entry.hashCode() }
        ) { entry ->
            val draft = entry.draft
            val signed = entry.note
            Column(modifier = Modifier.width(bubbleWidth)) {
                // For sections that cannot be recorded, each card names its source section, taken
                // from the note first and then the draft.
                if (!section.recordable) Text(
                    text = "Original section: ${recordingSectionLabel(signed?.section ?: draft?.sectionId ?: "")}",
                    maxLines = 2,
                    style = MaterialTheme.typography.labelSmall.copy(fontFamily = FontFamily.Monospace)
                )
                // Status uses the draft's delivery label when a draft exists; otherwise only the
                // account's own notes show "✓ Delivered", and others show none.
                if (signed != null) {
                    // Replies on an entry whose draft is not yet published open the drafts screen
                    // instead of starting a reply.
                    VoiceBubble(
                        note = signed,
                        info = profiles[signed.event.pubKey],
                        transcript = transcripts[signed.event.id],
                        own = signed.event.pubKey == account,
                        status = (draft?.let(::deliveryLabel) ?: signed.event.takeIf { it.pubKey == account }?.let { "✓ Delivered" }),
                        url = draft?.let { draftItem ->
                            val offline = store.audioFile(draftItem.id)
                            // Plays the stored local copy only when it exists as a regular file,
                            // else the note's remote URL.
                            offline.takeIf(File::isFile)?.absolutePath ?: signed.url
                        } ?: signed.url,
                        showMore = section.recordable,
                        onLongPress = ContributionReplyAction(draft, onDrafts, section, onReply, signed),
                    )
                } else if (draft != null) {
                    // Draft-only entries always get the local audio path, with no existence check.
                    DraftBubble(draft, store.audioFile(draft.id).absolutePath, profiles[draft.owner], onDrafts)
                }
            }
        }
    }
}
