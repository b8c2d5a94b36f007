package org.solvevik.app

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Opens what a search hit names: a newsletter section, a voice note in its section, the saved
 * recordings, a topic page or a podcast episode. As with the issue chips, switching issues while a
 * recording is active or processing is refused.
 */
class SearchHitAction(
    private val hit: SearchHit,
    private val recording: State<RecordingState>,
    private val message: MutableState<String?>,
    private val replyTo: MutableState<String?>,
    private val selected: MutableState<Int?>,
    private val manualIssue: MutableState<Boolean>,
    private val readFocus: MutableState<String?>,
    private val tab: MutableState<MainTab>,
    private val targetSection: MutableState<String?>,
    private val contributionFocus: MutableState<String?>,
    private val noteFocus: MutableState<String?>,
    private val focusGeneration: MutableState<Int>,
    private val podcastView: MutableState<String>,
    private val draftSheet: MutableState<Boolean>,
    private val topicSlug: MutableState<String?>,
    private val podcastFocus: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        when (hit.kind) {
            "topic" -> { topicSlug.value = hit.target; tab.value = MainTab.Topics }
            "podcast" -> { podcastFocus.value = hit.target; podcastView.value = "Episodes"; tab.value = MainTab.Podcast }
            "draft" -> draftSheet.value = true
            else -> {
                // A hit that names no issue has nothing to open, so no state changes at all.
                val issue = hit.issue ?: return
                // Opening a hit in the issue already selected is allowed during a recording; only
                // a switch of issue is refused.
                if (issue != selected.value && (recording.value.active || recording.value.processing)) {
                    message.value = "Stop and save your recording before switching issues"
                    return
                }
                selected.value = issue
                // Marks the issue as picked by hand, as the issue chips do.
                manualIssue.value = true
                // A reply target belongs to the previous section.
                replyTo.value = null
                targetSection.value = hit.target
                // Bumping the counter makes a second hit on the same target still change a value
                // that observers react to.
                focusGeneration.value += 1
                if (hit.kind == "voice") {
                    contributionFocus.value = hit.target
                    // Voice hit ids carry a "voice:" prefix that the note focus does not use.
                    noteFocus.value = hit.id.removePrefix("voice:")
                    podcastView.value = "Voice notes"
                    tab.value = MainTab.Podcast
                } else {
                    readFocus.value = hit.target
                    tab.value = MainTab.Newsletter
                }
            }
        }
    }
}
