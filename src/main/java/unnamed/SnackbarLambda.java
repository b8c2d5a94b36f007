/*
 * Captures the arguments of a snackbar composable so they can be replayed as a Function2 taking a
 * Composer and an int. invoke forwards every field unchanged, in constructor order, to
 * SnackbarKt.c for variant 0 or to SnackbarKt.b for any other value.
 */
package unnamed;

import androidx.compose.material3.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class SnackbarLambda implements Function2 {
    public final long actionContentColor;
    public final long dismissActionContentColor;
    public final int changed;
    public final TextStyle actionTextStyle;
    public final Function2 text;
    public final Function2 action;
    public final Function2 dismissAction;
    /**
     * Only 0 is told apart; every other value takes the SnackbarKt.b branch.
     */
    public final int variant;

    /**
     * Colors are packed longs; changed is the changed mask and variant comes last.
     */
    public SnackbarLambda(Function2 text, Function2 action, Function2 dismissAction, TextStyle actionTextStyle, long actionContentColor, long dismissActionContentColor, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.action = action;
        this.dismissAction = dismissAction;
        this.actionTextStyle = actionTextStyle;
        this.actionContentColor = actionContentColor;
        this.dismissActionContentColor = dismissActionContentColor;
        this.changed = changed;
    }

    /**
     * obj must be the Composer and obj2 a boxed Integer; the stored changed value goes ahead of
     * them, so both the stored mask and the caller's int reach the target.
     */
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return SnackbarKt.c(this.text, this.action, this.dismissAction, this.actionTextStyle, this.actionContentColor, this.dismissActionContentColor, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SnackbarKt.b(this.text, this.action, this.dismissAction, this.actionTextStyle, this.actionContentColor, this.dismissActionContentColor, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
