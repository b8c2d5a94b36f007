/*
 * Renders one search result row of a lazy list by taking the hit at the given index and handing it
 * to SearchRow along with a SearchHitAction. That action gets the shared screen-state holders for
 * tab, selection, focus, podcast view, draft sheet, topic, reply and message. It is created inside
 * remember, so one object serves the row across recompositions until a key changes.
 */
package org.solvevik.app

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

// Renders the search hit at a given index as a clickable row.
class SearchHitItem(
    private val items: List<SearchHit>,
    private val recording: State<RecordingState>,
    private val selected: MutableState<Int?>,
    private val manualIssue: MutableState<Boolean>,
    private val tab: MutableState<MainTab>,
    private val targetSection: MutableState<String?>,
    private val contributionFocus: MutableState<String?>,
    private val noteFocus: MutableState<String?>,
    private val focusGeneration: MutableState<Int>,
    private val podcastView: MutableState<String>,
    private val draftSheet: MutableState<Boolean>,
    private val topicSlug: MutableState<String?>,
    private val message: MutableState<String?>,
    private val replyTo: MutableState<String?>,
    private val readFocus: MutableState<String?>,
    private val podcastFocus: MutableState<String?>,
) : @Composable (LazyItemScope, Int) -> Unit {
    /**
     * Receives the item scope, which is unused, and the row index from the lazy list.
     */
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // The index has to be valid for items, or the lookup throws.
        val hit = items[index]
        // The action is the second positional argument; SearchRow gets the hit and that action and
        // nothing else.
        SearchRow(
            hit,
            remember(
                hit,
                recording,
                selected,
                manualIssue,
                tab,
                targetSection,
                contributionFocus,
                noteFocus,
                focusGeneration,
                podcastView,
                draftSheet,
                topicSlug,
            ) {
                // The remember keys are the hit plus eleven holders; message, replyTo, readFocus
                // and podcastFocus are not among them, so the holders for those four stay the ones
                // present when this action was built.
                SearchHitAction(
                    hit = hit,
                    recording = recording,
                    message = message,
                    replyTo = replyTo,
                    selected = selected,
                    manualIssue = manualIssue,
                    readFocus = readFocus,
                    tab = tab,
                    targetSection = targetSection,
                    contributionFocus = contributionFocus,
                    noteFocus = noteFocus,
                    focusGeneration = focusGeneration,
                    podcastView = podcastView,
                    draftSheet = draftSheet,
                    topicSlug = topicSlug,
                    podcastFocus = podcastFocus,
                )
            },
        )
    }
}
