/*
 * Observes an activity's lifecycle and passes each state change, with the captured back-press
 * dispatcher and activity, to the static ComponentActivity.f handler.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class BackPressLifecycleObserver implements LifecycleEventObserver {
    public final OnBackPressedDispatcher dispatcher;
    public final ComponentActivity activity;

    public BackPressLifecycleObserver(ComponentActivity activity, OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // The argument order here is dispatcher, activity, owner, event, which differs from the
        // constructor's activity-then-dispatcher order.
        ComponentActivity.f(this.dispatcher, this.activity, lifecycleOwner, event);
    }
}
