package org.solvevik.app

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

import com.bririria.quartz.nip01Core.core.Event

/**
 * Chip for one event's issue number, marked selected when it matches selected.value.
 */
private class EventChipContent(
    private val items: List<Event>,
    private val recording: State<String?>,
    private val selected: MutableState<Int?>,
    private val manualIssue: MutableState<String>,
    private val targetSection: MutableState<Protocol.Section?>,
    private val contributionFocus: MutableState<CompassFocus?>,
    private val noteFocus: MutableState<ReplyTarget?>,
    private val focusGeneration: MutableState<Int>,
    private val message: MutableState<String>,
    private val replyTo: MutableState<ReplyTarget?>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Events without an issue number emit nothing, so that list slot stays empty rather than
        // failing.
        val issue = Protocol.issueNumber(items[index]) ?: return
        FilterChip(
            selected = selected.value == issue,
            onClick = remember(
                recording,
                selected,
                issue,
                manualIssue,
                targetSection,
                contributionFocus,
                noteFocus,
                focusGeneration,
            ) {
                eventChipClick(
                    issue = issue,
                    recording = recording,
                    message = message,
                    selected = selected,
                    manualIssue = manualIssue,
                    targetSection = targetSection,
                    replyTo = replyTo,
                    contributionFocus = contributionFocus,
                    noteFocus = noteFocus,
                    focusGeneration = focusGeneration,
                )
            },
            label = eventChipLabel(issue),
        )
    }
}
