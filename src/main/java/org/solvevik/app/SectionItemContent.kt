/*
 * Draws one section of a list: a divider, the title, the Markdown excerpt and, when any selected
 * notes belong to the section, a button that shows how many there are. The button's handler comes
 * from sectionOpenHandler and writes into state objects passed in by the caller. It targets the
 * section for contributions, clears the reply target and note focus, and bumps focusGeneration. It
 * then switches to the voice-notes view of the Podcast tab. The handler is remembered against the
 * section and those state objects, so a row keeps the same handler until one of them changes.
 */
package org.solvevik.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class SectionItemContent(
    private val items: List<Protocol.Section>,
    private val selectedNotes: List<Protocol.Segment>,
    private val targetSection: MutableState<String?>,
    private val contributionFocus: MutableState<String?>,
    private val focusGeneration: MutableState<Int>,
    private val noteFocus: MutableState<String?>,
    private val podcastView: MutableState<String>,
    private val tab: MutableState<MainTab>,
    private val replyTo: MutableState<String?>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val section = items[index]
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            HorizontalDivider(color = MaterialTheme.colorScheme.outline)
            Text(section.title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleLarge)
            MarkdownBody(section.excerpt)
            // Notes are matched by section id; for example, five selected notes with two in this
            // section give 2.
            val count = selectedNotes.count { it.section == section.id }
            // Sections with no matching notes get no button.
            if (count > 0) {
                CompassTextButton(
                    remember(targetSection, section, contributionFocus, focusGeneration, noteFocus, podcastView, tab) {
                        sectionOpenHandler(section, targetSection, contributionFocus, focusGeneration, replyTo, noteFocus, podcastView, tab)
                    },
                    text = sectionCountLabel(count),
                )
            }
        }
    }
}

/** Opens the section's voice notes: targets it for replies and scrolls the Podcast tab's notes to it. */
private fun sectionOpenHandler(
    section: Protocol.Section, targetSection: MutableState<String?>, contributionFocus: MutableState<String?>, focusGeneration: MutableState<Int>,
    replyTo: MutableState<String?>, noteFocus: MutableState<String?>, podcastView: MutableState<String>, tab: MutableState<MainTab>,
): () -> Unit = {
    targetSection.value = section.id
    contributionFocus.value = section.id
    replyTo.value = null
    noteFocus.value = null
    focusGeneration.value += 1
    podcastView.value = "Voice notes"
    tab.value = MainTab.Podcast
}

/**
 * The label is singular only for exactly one, so 1 gives "1 voice note" and 3 gives "3 voice
 * notes"; a count of zero never reaches here because of the check above.
 */
private fun sectionCountLabel(count: Int): String = if (count == 1) "1 voice note" else "$count voice notes"
