package unnamed;

import android.app.ActivityOptions;

public abstract class ActivityOptionsHelper {
    /**
     * Sets the pending-intent background activity start mode to allowed and returns the options.
     */
    public static ActivityOptions allowBackgroundStart(ActivityOptions activityOptions) {
        return activityOptions.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
