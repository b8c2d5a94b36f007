package unnamed;

import android.app.ActivityOptions;

public abstract class ActivityOptionsHelper {
    /**
     * Sets the pending-intent background activity start mode to 1 and returns the options.
     */
    public static ActivityOptions allowBackgroundStart(ActivityOptions activityOptions) {
        return activityOptions.setPendingIntentBackgroundActivityStartMode(1);
    }
}
