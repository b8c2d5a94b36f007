/*
 * Scrolls to the section and optional note picked by a pending focus, then saves the resulting
 * list position. contributionDestination gives a section index and optional note index; the outer
 * list scrolls to index plus one, and for a note the section's nested row list is scrolled and
 * brought into view. The finally block saves the position and reports the generation handled, even
 * on cancellation.
 */
package org.solvevik.app

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

@OptIn(ExperimentalFoundationApi::class)
internal suspend fun scrollToFocusedContribution(
    sectionFocus: String?,
    noteFocus: String?,
    listState: LazyListState,
    rows: MutableMap<String, Pair<LazyListState, BringIntoViewRequester>>,
    latestSections: State<List<ContributionSection>>,
    onFocusHandled: (Long) -> Unit,
    focusGeneration: Long,
    latestSetNavigationPosition: State<(Pair<Int, Int>?) -> Unit>
) {
    // Returning before the try means no position is saved and onFocusHandled is not called when
    // nothing has focus.
    if (sectionFocus == null && noteFocus == null) return
    try {
        contributionDestination(latestSections.value, sectionFocus, noteFocus)?.let { (index, noteIndex) ->
            val section = latestSections.value[index]
            listState.scrollToItem(index + 1)
            if (noteIndex != null) {
                val row = rows.getValue(section.id)
                // Wait one frame so the nested row list is laid out before scrolling it.
                withFrameNanos { }
                // Resolves again from the latest sections after the frame wait, so the note index
                // matches any change in between; a null result skips the inner scroll.
                contributionDestination(latestSections.value, section.id, noteFocus)?.second?.let {
                    row.first.scrollToItem(it)
                }
                row.second.bringIntoView()
            }
        }
    } finally { withContext(NonCancellable) { restoreNavigationPosition(listState, onFocusHandled, focusGeneration, latestSetNavigationPosition) } }
}
