/*
 * Static helpers that build Android platform objects (CloseGuard, WindowInsetsAnimation.Bounds and
 * WindowInsetsAnimation) straight from their constructors, plus a no-op and a process exit history
 * query. The class is abstract, has only static methods and keeps no state.
 */
package unnamed;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.util.CloseGuard;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import java.util.List;

/**
 * Static helpers around Android platform APIs.
 */
public abstract class AndroidApiCompat {
    public static CloseGuard createCloseGuard() {
        return new CloseGuard();
    }

    public static void noOp() { /* noop */ }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation createWindowInsetsAnimation(
            int typeMask,
            Interpolator interpolator,
            long durationMillis
    ) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static List getHistoricalProcessExitReasons(ActivityManager activityManager) {
        // A null package, pid 0 and maximum 0 ask ActivityManager for every recorded exit of the
        // caller's own package, with no pid filter and no size cap.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
