/*
 * Draws the topic page at a list index as a TopicRow; clicking the row stores that topic's slug in
 * the shared selection state.
 */
package org.solvevik.app

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class TopicItemContent(
    private val items: List<TopicPage>,
    private val topicSlug: MutableState<String?>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val topic = items[index]
        TopicRow(topic, remember(topicSlug, topic) { topicClickHandler(topic, topicSlug) })
    }
}

/**
 * Each click overwrites the slug, so choosing a second topic replaces the first.
 */
private fun topicClickHandler(topic: TopicPage, topicSlug: MutableState<String?>): () -> Unit = { topicSlug.value = topic.slug }
