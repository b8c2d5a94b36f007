package org.solvevik.app

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.bririria.quartz.nip01Core.core.Event

/**
 * Select this issue as the publishing target. If a recording is
 * active or still processing, keep that target and ask for a save.
 */
    internal class IssueSelectHandler(
        private val number: Int,
        private val issue: Event,
        private val recording: State<RecordingState>,
        private val message: MutableState<String?>,
        private val selected: MutableState<Int?>,
        private val issues: MutableState<List<Event>>,
        private val manualIssue: MutableState<Boolean>,
        private val targetSection: MutableState<String?>,
        private val replyTo: MutableState<String?>,
    ) : () -> Unit {
        override fun invoke() {
            // Switching targets mid-recording is refused, so the recording keeps the issue it
            // started with.
            if (recording.value.active || recording.value.processing) {
                message.value = "Stop and save your recording before switching issues"
                return
            }
            selected.value = number
            // Only the first listed issue counts as automatic; first() throws if the list is
            // empty.
            manualIssue.value = issue != issues.value.first()
            // Section and reply target belong to the previous issue, so both are reset.
            targetSection.value = null
            replyTo.value = null
        }
    }
