/*
 * When a Compose effect is disposed, this removes its lifecycle observer and then stops inline
 * playback.
 */
package org.solvevik.app

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

internal class PlaybackLifecycleDisposable(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
        InlinePlayback.stop()
    }
}
