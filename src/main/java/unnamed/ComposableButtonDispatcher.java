/*
 * Stores every argument of a Material 3 button call so the composition runtime can call it again
 * later. When the runtime invokes it with a Composer and an Integer, the stored values go to one
 * of three ButtonKt entry points, chosen by the index. All fields are final, so each restart
 * passes the same references that were captured at construction.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Shared restart lambda for the button composables; the switch index selects the variant.
public final class ComposableButtonDispatcher implements Function2 {
    public final MutableInteractionSource interactionSource;
    public final boolean enabled;
    public final ButtonColors colors;
    public final Function3 content;
    public final BorderStroke border;
    public final PaddingValues contentPadding;
    public final int changed;
    public final int defaults;
    public final Function0 onClick;
    public final Shape shape;
    public final Modifier modifier;
    public final ButtonElevation elevation;
    /**
     * 0 selects ButtonKt.b, 1 selects ButtonKt.a, and any other value, including negatives,
     * selects ButtonKt.c. The argument list is identical across the three, so only the target
     * differs.
     */
    public final int switchIndex;

    /**
     * changed and defaults are the bitmasks from the original call, replayed unchanged on restart;
     * switchIndex picks the variant.
     */
    public ComposableButtonDispatcher(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, Function3 content, int changed, int defaults, int switchIndex) {
        this.switchIndex = switchIndex;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.contentPadding = contentPadding;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * obj must be the Composer and obj2 a boxed Integer. obj2 is unboxed with intValue while the
     * arguments are built, so a null obj2 throws NullPointerException and a non-Integer throws
     * ClassCastException before any target runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchIndex) {
            case 0:
                // Two kinds of int reach the target: the saved changed and defaults masks from
                // construction, then the live value unboxed from obj2 on this call, placed after
                // the Composer.
                return ButtonKt.b(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ButtonKt.a(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ButtonKt.c(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
