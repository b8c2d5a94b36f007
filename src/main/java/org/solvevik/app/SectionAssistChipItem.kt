/*
 * Renders one assist chip for each lazy-list index, casting the item to a section and labelling
 * the chip with its title. Clicking the chip writes the section id into the shared read-focus
 * state.
 */
package org.solvevik.app

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class SectionAssistChipItem(
    private val items: List<Any?>,
    private val readFocus: MutableState<String?>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val section = items[index] as Protocol.Section
        // Keyed on the section, so the click action is recreated only when a different section
        // lands at this index; the read-focus state is captured when it is created.
        val select = remember(section) { sectionClickAction(section, readFocus) }
        AssistChip(
            label = { sectionLabel(section) },
            onClick = select,
        )
    }
}

/** Asks the newsletter list to scroll to the section. */
private fun sectionClickAction(section: Protocol.Section, readFocus: MutableState<String?>): () -> Unit = { readFocus.value = section.id }

@Composable
private fun sectionLabel(section: Protocol.Section) = Text(section.title)
