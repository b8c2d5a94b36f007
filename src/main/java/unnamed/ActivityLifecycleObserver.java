/*
 * Receives lifecycle events for an activity and forwards each one, with its owner and event, to
 * one of two static ComponentActivity handlers chosen by the kind fixed at construction.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityLifecycleObserver implements LifecycleEventObserver {
    public final int kind;
    public final ComponentActivity activity;

    public ActivityLifecycleObserver(ComponentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Kind 0 routes to a, and every other value, not just 1, routes to j.
        switch (this.kind) {
            case 0:
                ComponentActivity.a(this.activity, lifecycleOwner, event);
                return;
            default:
                ComponentActivity.j(this.activity, lifecycleOwner, event);
                return;
        }
    }
}
