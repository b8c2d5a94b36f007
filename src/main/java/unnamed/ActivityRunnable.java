/*
 * Runnable that defers a call on a held ComponentActivity, choosing between two static
 * ComponentActivity helpers by an integer kind fixed at construction.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final ComponentActivity activity;

    public ActivityRunnable(ComponentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 selects k; every other value, negative ones included, falls through to h.
        switch (this.kind) {
            case 0:
                ComponentActivity.k(this.activity);
                return;
            default:
                ComponentActivity.h(this.activity);
                return;
        }
    }
}
