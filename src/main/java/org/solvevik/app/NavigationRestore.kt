/*
 * Saves the list's first visible item index and its scroll offset as the navigation position, then
 * reports the given focus generation as handled, in that order.
 */
package org.solvevik.app

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

internal suspend fun restoreNavigationPosition(
    listState: LazyListState,
    onFocusHandled: (Long) -> Unit,
    focusGeneration: Long,
    latestSetNavigationPosition: State<(Pair<Int, Int>?) -> Unit>
) {
    latestSetNavigationPosition.value.invoke(listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset)
    onFocusHandled(focusGeneration)
}
