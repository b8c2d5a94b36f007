/*
 * Renders one newsletter issue as a scrolling list: a header (front page, contribution search, up
 * to 12 jump-to matches and a sections button), one card per section and an end spacer, with a
 * thin scrollbar drawn over the right edge, plus a dialog that lists every section. Two effects
 * link scrolling to the caller. One watches the list layout and hands the current section, the
 * scroll position and a pending-focus flag to NavigationPositionCollector. The other reruns for
 * each new focusRequestId and scrolls to the focused contribution. Section items use keys of the
 * form "issueKey/sectionId", which the layout watcher relies on to map visible items back to
 * sections.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package org.solvevik.app

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
fun ContributionWorkspace(
    issueKey: String,
    sections: List<ContributionSection>,
    listState: LazyListState,
    profiles: Map<String, ProfileInfo?>,
    contributions: Map<String, String>,
    store: LocalStore,
    currentPubkey: String?,
    focusPersistent: Boolean,
    focusPosition: Pair<Int, Int>?,
    onFocusPosition: (Pair<Int, Int>?) -> Unit,
    focus: String?,
    noteFocus: String?,
    focusRequestId: Long,
    onFocusRequestHandled: (Long) -> Unit,
    onOpenMatch: (String, String?) -> Unit,
    onVisibleSectionChange: (String) -> Unit,
    onOpenSectionNavigator: () -> Unit,
    onNoteSelected: (String, String) -> Unit,
    onUseSynthesis: () -> Unit,
    frontPage: @Composable () -> Unit,
) {
    // Saved across configuration changes and keyed by issueKey, so opening another issue starts
    // with an empty query.
    var query by rememberSaveable(issueKey) { mutableStateOf("") }
    // Profiles that are null map to a null name, and these names are passed to the search.
    val profileNames = remember(profiles) { profiles.mapValues { it.value?.name } }
    val matches = remember(
        sections,
        query,
        contributions,
        profileNames,
    ) { searchContributions(sections, query, contributions, profileNames) }
    // These State holders let the long-running effects below read the newest sections, callbacks
    // and focus values without restarting.
    val latestSections = rememberUpdatedState(sections)
    val latestVisibleSection = rememberUpdatedState(onVisibleSectionChange)
    val latestFocus by rememberUpdatedState(focus)
    val latestNoteFocus by rememberUpdatedState(noteFocus)
    val latestNavigationPosition = rememberUpdatedState(focusPosition)
    val latestSetNavigationPosition = rememberUpdatedState(onFocusPosition)
    // Keyed by issueKey, so each issue gets a fresh map, while within one issue the note list
    // state and requester of each section are kept across recompositions.
    val noteStateCache = remember(issueKey) {
        mutableMapOf<String, Pair<LazyListState, BringIntoViewRequester>>()
    }
    // Used as a remember key, where list equality applies: a new list with the same ids in the
    // same order does not rerun the block below.
    val sectionIds = sections.map { it.id }
    // Keeps existing per-section states and only adds entries for new sections.
    val noteStates = remember(noteStateCache, sectionIds) {
        sections.forEach { section ->
            if (noteStateCache[section.id] == null) {
                noteStateCache[section.id] = LazyListState() to BringIntoViewRequester()
            }
        }
        // Returns the cache map itself, so noteStates and noteStateCache are the same object and
        // the block only fills in ids that are missing.
        noteStateCache
    }

    // focusPersistent is not read inside this block, so it only acts as a restart key, as do the
    // issue and the list state.
    LaunchedEffect(issueKey, listState, focusPersistent) {
        // The block runs again whenever any snapshot state it reads changes, including the list
        // layout, the scroll index and offset, and the focus values.
        snapshotFlow {
            val layoutInfo = listState.layoutInfo
            // Matches each visible item to a section through the key format used by items() below,
            // so the header and end items drop out. For example, key "7/intro" at offset 120 with
            // size 300 becomes SectionViewport("intro", 120, 420).
            val visibleSections = layoutInfo.visibleItemsInfo.mapNotNull { item ->
                latestSections.value.firstOrNull { section -> "$issueKey/${section.id}" == item.key }
                    ?.let { section ->
                        SectionViewport(
                            section.id,
                            item.offset,
                            item.offset + item.size,
                        )
                    }
            }
            // When the list cannot scroll further, it picks the last visible section even if that
            // section never reaches the viewport start; otherwise visibleContributionSection
            // chooses a section from the viewport start offset.
            Triple(
                if (!listState.canScrollForward) visibleSections.lastOrNull()?.id
                else visibleContributionSection(
                    visibleSections,
                    layoutInfo.viewportStartOffset,
                ),
                listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset,
                latestFocus != null || latestNoteFocus != null,
            )
        }
            .distinctUntilChanged()
            .collect(NavigationPositionCollector(latestNavigationPosition, latestSetNavigationPosition, latestVisibleSection))
    }

    // focus and noteFocus are read as they stand in the composition that starts the effect,
    // whereas sections and the position setter go through their updated State holders.
    LaunchedEffect(issueKey, focusRequestId) {
        scrollToFocusedContribution(focus, noteFocus, listState, noteStates, latestSections, onFocusRequestHandled, focusRequestId, latestSetNavigationPosition)
    }

    Box(modifier = Modifier.fillMaxSize()) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(end = 8.dp)
                .semantics { contentDescription = "Newsletter contribution list" },
            state = listState,
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // The key includes issueKey, so the header becomes a separate item for each issue.
            item(key = "contribution-header-$issueKey") {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    frontPage()
                    OutlinedTextField(
                        value = query,
                        onValueChange = { query = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("Search contributions") },
                        singleLine = true,
                    )
                    // The match count, results and overflow note appear only for a non-blank
                    // query; a query of spaces shows nothing.
                    if (query.isNotBlank()) {
                        Text(
                            text = if (matches.isEmpty()) "No matches in this issue."
                            else "${matches.size} matches · tap to jump",
                            style = MaterialTheme.typography.labelSmall,
                        )
                        // Only the first 12 matches are listed. Accessibility labels number them
                        // from 1, for example "Search result 1: …".
                        matches.take(12).forEachIndexed { i, match ->
                            CompassTextButton(
                                onClick = { onOpenMatch(match.sectionId, match.noteKey) },
                                modifier = Modifier.semantics {
                                    contentDescription = "Search result ${i + 1}: ${match.title}. ${match.snippet}"
                                },
                            ) {
                                Column {
                                    Text(match.title, fontWeight = FontWeight.SemiBold)
                                    Text(match.snippet, style = MaterialTheme.typography.bodySmall)
                                }
                            }
                        }
                        // Shown only when some matches were left out of the list above.
                        if (matches.size > 12) {
                            Text("Showing the first 12 matches. Refine your search for more specific results.",
                                style = MaterialTheme.typography.bodySmall)
                        }
                    }
                    CompassTextButton(onClick = onOpenSectionNavigator) {
                        Text("Sections · ${sections.size}")
                    }
                }
            }
            // This key must keep the "issueKey/sectionId" form, because the layout watcher above
            // finds sections by comparing against it.
            items(sections, key = { section -> "$issueKey/${section.id}" }) { section ->
                val (noteListState, bringIntoViewRequester) = noteStates.getValue(section.id)
                ContributionSectionCard(
                    section = section,
                    noteListState = noteListState,
                    bringIntoViewRequester = bringIntoViewRequester,
                    profiles = profiles,
                    contributions = contributions,
                    currentPubkey = currentPubkey,
                    store = store,
                    onUseSynthesis = onUseSynthesis,
                    onNoteSelected = onNoteSelected,
                )
            }
            // Its key is also issue-specific, and it adds trailing space after the last section.
            item(key = "contribution-end-$issueKey") { Spacer(Modifier.height(16.dp)) }
        }
        // Drawn over the list's right edge, inside the 8dp end padding that the LazyColumn leaves
        // free.
        NewsletterScrollbar(
            state = listState,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .fillMaxHeight()
                .width(4.dp)
                .padding(vertical = 8.dp),
        )
    }
}

@Composable
fun NewsletterScrollbar(
    state: LazyListState,
    modifier: Modifier = Modifier,
) {
    // derivedStateOf recomputes when the layout or scroll state changes, but recomposition follows
    // only when the resulting progress value changes.
    val progress by remember(state) {
        derivedStateOf {
            val layout = state.layoutInfo
            val firstItem = layout.visibleItemsInfo.firstOrNull()
            // With no visible items, the first item size passed is 0. The last argument is true
            // once the list is at its end.
            approximateReadingProgress(
                layout.totalItemsCount,
                state.firstVisibleItemIndex,
                state.firstVisibleItemScrollOffset,
                firstItem?.size ?: 0,
                !state.canScrollForward,
            )
        }
    }
    // For example, progress 0.374 gives 37, and the description reads "About 37% through · 63%
    // remaining".
    val percent = (progress * 100f).roundToInt()
    Canvas(
        modifier = modifier.semantics {
            contentDescription = "Newsletter scroll position"
            stateDescription = "About $percent% through · ${100 - percent}% remaining"
            progressBarRangeInfo = ProgressBarRangeInfo(progress, 0f..1f)
        },
    ) {
        // The thumb is 32dp tall but never taller than the track itself.
        val thumb = 32.dp.toPx().coerceAtMost(size.height)
        // Using the full width as the corner radius gives the track and the thumb rounded ends.
        drawRoundRect(
            color = Color.White.copy(alpha = 0.20f),
            cornerRadius = CornerRadius(size.width, size.width),
        )
        // The thumb top moves across the free space (height − thumb). For a 400px track with an
        // 84px thumb at progress 0.5, it starts at 158px.
        drawRoundRect(
            color = Color.White,
            topLeft = Offset(0f, (size.height - thumb) * progress),
            size = Size(size.width, thumb),
            cornerRadius = CornerRadius(size.width, size.width),
        )
    }
}

@Composable
fun SectionNavigator(
    sections: List<ContributionSection>,
    currentSectionId: String?,
    onDismiss: () -> Unit,
    onSelect: (String) -> Unit,
) {
    // If currentSectionId is null or not found, indexOfFirst gives −1, which is clamped to the
    // first section.
    val currentIndex = sections.indexOfFirst { it.id == currentSectionId }.coerceAtLeast(0)
    // remember has no keys, so the starting scroll index is set only when the dialog first
    // composes; later changes to currentSectionId do not move it.
    val navigatorState = remember { LazyListState(firstVisibleItemIndex = currentIndex) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { CompassTextButton(onClick = onDismiss) { Text("Close") } },
        title = { Text("Sections") },
        text = {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = 420.dp)
                    .semantics { contentDescription = "Section timeline" },
                state = navigatorState,
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // Section ids serve as lazy item keys, which Compose requires to be unique within
                // the list.
                items(sections.size, key = { index -> sections[index].id }) { index ->
                    val section = sections[index]
                    CompassTextButton(
                        onClick = { onSelect(section.id) },
                        modifier = Modifier.fillMaxWidth().semantics {
                            contentDescription = "Go to section ${index + 1}: ${section.title}"
                        },
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                            verticalAlignment = Alignment.Top,
                        ) {
                            // Numbers are padded to two digits, so 3 becomes "03", while 12 and
                            // 100 keep their own width.
                            Text((index + 1).toString().padStart(2, '0'), style = MaterialTheme.typography.labelLarge)
                            Column(Modifier.weight(1f)) {
                                // The group label line is left out entirely when the group title
                                // is blank.
                                if (section.groupTitle.isNotBlank()) {
                                    Text(section.groupTitle, style = MaterialTheme.typography.labelSmall)
                                }
                                Text(
                                    section.title,
                                    fontWeight = if (section.id == currentSectionId) FontWeight.Bold else FontWeight.Normal,
                                )
                                // The current section shows "Current section" in place of its
                                // voice-note count.
                                Text(
                                    if (section.id == currentSectionId) "Current section" else "${section.timeline.size} voice notes",
                                    style = MaterialTheme.typography.labelSmall,
                                )
                            }
                        }
                    }
                }
            }
        },
    )
}
