package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

/**
 * Thin static wrappers over platform window inset and system bar calls.
 */
public abstract class WindowInsetsHelper {
    public static void applyInsets(WindowInsets.Builder builder, int effectiveTypeMask, Insets effectiveInsets) {
        builder.setInsets(effectiveTypeMask, effectiveInsets);
    }

    public static void clearSystemBarsAppearance(WindowInsetsController controller, int appearance) {
        // A zero appearance with this mask clears every bit named in appearance.
        controller.setSystemBarsAppearance(0, appearance);
    }

    public static void setLightNavigationBars(WindowInsetsController controller, int appearance) {
        // The mask confines the change to that one bar flag; other bits in appearance are
        // ignored.
        controller.setSystemBarsAppearance(appearance, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void setLightStatusBars(WindowInsetsController controller, int appearance) {
        // Same as above with the status bar flag as mask, leaving other bits untouched.
        controller.setSystemBarsAppearance(appearance, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
