/*
 * Draws a filter chip for each event that carries an issue number, and marks the chip whose issue
 * equals the selected state. The state objects come from the caller, so a click writes straight
 * into state the caller owns. The handler built by eventChipClick has two outcomes. While a
 * recording is active or processing, it only posts a message. Otherwise it selects the issue,
 * clears the section target, the reply target and both focuses, and increments focusGeneration.
 */
package org.solvevik.app

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

import com.bririria.quartz.nip01Core.core.Event

internal class EventChipContent(
    private val items: List<Event>,
    private val recording: State<RecordingState>,
    private val selected: MutableState<Int?>,
    private val manualIssue: MutableState<Boolean>,
    private val targetSection: MutableState<String?>,
    private val contributionFocus: MutableState<String?>,
    private val noteFocus: MutableState<String?>,
    private val focusGeneration: MutableState<Int>,
    private val message: MutableState<String?>,
    private val replyTo: MutableState<String?>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Events without an issue number get no chip, and the item draws nothing.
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

/** Chooses an issue by hand, unless a recording is under way; the focus of the previous issue is dropped. */
private fun eventChipClick(
    issue: Int, recording: State<RecordingState>, message: MutableState<String?>, selected: MutableState<Int?>,
    manualIssue: MutableState<Boolean>, targetSection: MutableState<String?>, replyTo: MutableState<String?>,
    contributionFocus: MutableState<String?>, noteFocus: MutableState<String?>, focusGeneration: MutableState<Int>,
): () -> Unit = {
    if (recording.value.active || recording.value.processing) message.value = "Stop and save your recording before switching issues"
    else {
        // Marks the choice as manual and clears every target and focus, so nothing from the
        // previous issue carries over.
        selected.value = issue
        manualIssue.value = true
        targetSection.value = null
        replyTo.value = null
        contributionFocus.value = null
        noteFocus.value = null
        // Bumping the counter, for example from 4 to 5, changes state even when every value above
        // was already null or unchanged.
        focusGeneration.value += 1
    }
}

/**
 * The label is the issue number after a '#', so issue 12 shows as #12.
 */
private fun eventChipLabel(issue: Int): @Composable () -> Unit = { Text("#$issue") }
