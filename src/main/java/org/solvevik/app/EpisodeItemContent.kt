/*
 * Composable item content that draws the episode at a list index as an EpisodeRow; an index
 * outside the list throws.
 */
package org.solvevik.app

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class EpisodeItemContent(
    private val items: List<PodcastEpisode>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        EpisodeRow(items[index])
    }
}
