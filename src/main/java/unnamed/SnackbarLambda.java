package unnamed;

import androidx.compose.material3.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

/**
 * Snackbar layout callback; variant picks between two layouts that take the same argument list.
 */
public final class SnackbarLambda implements Function2 {
    public final long actionContentColor;
    public final long dismissActionContentColor;
    public final int changed;
    public final TextStyle actionTextStyle;
    public final Function2 text;
    public final Function2 action;
    public final Function2 dismissAction;
    public final int variant;

    /**
     * Colors are packed longs; i is the changed mask and i2 the variant.
     */
    public SnackbarLambda(Function2 function2, Function2 function22, Function2 function23, TextStyle textStyle, long j, long j2, int i, int i2) {
        this.variant = i2;
        this.text = function2;
        this.action = function22;
        this.dismissAction = function23;
        this.actionTextStyle = textStyle;
        this.actionContentColor = j;
        this.dismissActionContentColor = j2;
        this.changed = i;
    }

    /**
     * obj must be a Composer and obj2 a boxed Integer; the fields go through in constructor order.
     */
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return SnackbarKt.c((Function2) this.text, (Function2) this.action, (Function2) this.dismissAction, (TextStyle) this.actionTextStyle, this.actionContentColor, this.dismissActionContentColor, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SnackbarKt.b((Function2) this.text, (Function2) this.action, (Function2) this.dismissAction, (TextStyle) this.actionTextStyle, this.actionContentColor, this.dismissActionContentColor, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
