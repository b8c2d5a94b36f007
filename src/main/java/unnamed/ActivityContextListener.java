/*
 * Receives the context-available event for the captured activity and forwards both the activity
 * and the new Context to ComponentActivity.m. It keeps a strong reference to the activity for as
 * long as the listener exists.
 */
package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final ComponentActivity activity;

    public ActivityContextListener(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ComponentActivity.m(this.activity, context);
    }
}
