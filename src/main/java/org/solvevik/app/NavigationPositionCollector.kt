package org.solvevik.app

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

internal class NavigationPositionCollector(
    private val latestNavigationPosition: State<Pair<Int, Int>?>,
    private val latestSetNavigationPosition: State<(Pair<Int, Int>?) -> Unit>,
    private val latestVisibleSection: State<(String) -> Unit>
) : FlowCollector<Triple<String?, Pair<Int, Int>, Boolean>> {
        override suspend fun emit(value: Triple<String?, Pair<Int, Int>, Boolean>) {
            val (section, position, focusPending) = value
            // Skips while a focus jump is still pending, or when the position equals the stored
            // one, so a restored position is not cleared by its own echo.
            if (focusPending || position == latestNavigationPosition.value) return
            // Any other scroll drops the stored position before reporting the visible section,
            // which is skipped when null.
            latestSetNavigationPosition.value.invoke(null)
            section?.let { latestVisibleSection.value.invoke(it) }
        }
}
