/*
 * Renders one issue chip for each lazy-list index. The item at that index is cast to an event and
 * its issue number is read. A filter chip then shows that number, outlined in white when it
 * matches the selected number. Clicks go to a handler built from the chip's number and event
 * together with the recording, message, selection, issue list, manual-issue, target-section and
 * reply states, which that handler may read or change. The caller owns all of these states and
 * passes them in, so every chip works on the same ones.
 */
package org.solvevik.app

import androidx.compose.foundation.border
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.bririria.quartz.nip01Core.core.Event

internal class IssueFilterChipItem(
    private val items: List<Any?>,
    private val recording: State<RecordingState>,
    private val selected: MutableState<Int?>,
    private val manualIssue: MutableState<Boolean>,
    private val targetSection: MutableState<String?>,
    private val message: MutableState<String?>,
    private val issues: MutableState<List<Event>>,
    private val replyTo: MutableState<String?>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val issue = items[index] as Event
        // An event without an issue number produces no chip at this index.
        val number = Protocol.issueNumber(issue) ?: return
        val isSelected = selected.value == number
        val border =
            if (selected.value == number) {
                Modifier.border(2.dp, Color.White, RoundedCornerShape(8.dp))
            } else {
                Modifier
            }
        // The handler is rebuilt only when one of these keys changes; otherwise the remembered
        // instance is reused across recompositions.
        val select = remember(recording, selected, number, manualIssue, issue, targetSection) {
                chipClickAction(number, issue, recording, message, selected, issues, manualIssue, targetSection, replyTo)
            }
        FilterChip(
            selected = isSelected,
            onClick = select,
            label = { chipLabel(number) },
            modifier = border,
        )
    }
}

private fun chipClickAction(
    number: Int, issue: Event, recording: State<RecordingState>, message: MutableState<String?>, selected: MutableState<Int?>,
    issues: MutableState<List<Event>>, manualIssue: MutableState<Boolean>, targetSection: MutableState<String?>, replyTo: MutableState<String?>,
): () -> Unit = IssueSelectHandler(number, issue, recording, message, selected, issues, manualIssue, targetSection, replyTo)

@Composable
private fun chipLabel(number: Int) = Text("#$number")
