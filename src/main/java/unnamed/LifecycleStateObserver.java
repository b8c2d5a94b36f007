/*
 * Forwards every lifecycle event it observes, together with its owner, to
 * CompassUiKt.stopPlaybackOnStop. It keeps no state of its own.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import org.solvevik.app.CompassUiKt;

public final class LifecycleStateObserver implements LifecycleEventObserver {
    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        CompassUiKt.stopPlaybackOnStop(lifecycleOwner, event);
    }
}
