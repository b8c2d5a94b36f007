/*
 * Adapts one of two lifecycle handlers to LifecycleEventObserver. On each state change it forwards
 * the source owner and the event, together with a target captured at construction, to a static
 * helper picked by the stored selector.
 */
package unnamed;

import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.internal.SavedStateRegistryImpl;

import kotlin.jvm.functions.Function1;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    public final int kind;
    /**
     * With kind 0 this must be a Function1, and with any other kind a SavedStateRegistryImpl. The
     * cast runs on every event, so a mismatch surfaces at the first state change.
     */
    public final Object target;

    public LifecycleObserverAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (kind) {
            case 0:
                AccessibilityServiceStateProvider_androidKt.f((Function1) target, source, event);
                return;
            default:
                SavedStateRegistryImpl.a((SavedStateRegistryImpl) target, source, event);
                return;
        }
    }
}
