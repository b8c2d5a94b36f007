/*
 * Zero-argument function that returns the result of one of five static ComponentActivity helpers
 * applied to the held activity, the helper being chosen by a kind fixed at construction.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityStateFunction implements Function0 {
    public final int kind;
    public final ComponentActivity activity;

    public ActivityStateFunction(ComponentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 3 map to l, g, i and d in turn; any other value, such as 4 or 7, reaches c.
        switch (this.kind) {
            case 0:
                return ComponentActivity.l(this.activity);
            case 1:
                return ComponentActivity.g(this.activity);
            case 2:
                return ComponentActivity.i(this.activity);
            case 3:
                return ComponentActivity.d(this.activity);
            default:
                return ComponentActivity.c(this.activity);
        }
    }
}
