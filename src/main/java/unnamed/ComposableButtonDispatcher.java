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
     * All three branches take the same twelve captured values; only the ButtonKt target differs.
     */
    public final int switchIndex;

    /**
     * changed and defaults are the bitmasks from the original call, replayed unchanged on restart;
     * i3 picks the variant.
     */
    public ComposableButtonDispatcher(Function0 function0, Modifier modifier, boolean z, Shape shape, ButtonColors buttonColors, ButtonElevation buttonElevation, BorderStroke borderStroke, PaddingValues paddingValues, MutableInteractionSource mutableInteractionSource, Function3 function3, int i, int i2, int i3) {
        this.switchIndex = i3;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.shape = shape;
        this.colors = buttonColors;
        this.elevation = buttonElevation;
        this.border = borderStroke;
        this.contentPadding = paddingValues;
        this.interactionSource = mutableInteractionSource;
        this.content = function3;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switchIndex;
        MutableInteractionSource mutableInteractionSource = this.interactionSource;
        Modifier modifier = this.modifier;
        ButtonColors buttonColors = this.colors;
        BorderStroke borderStroke = this.border;
        PaddingValues paddingValues = this.contentPadding;
        Function3 function3 = this.content;
        switch (i) {
            case 0:
                return ButtonKt.b(this.onClick, modifier, this.enabled, this.shape, buttonColors, this.elevation, borderStroke, paddingValues, mutableInteractionSource, function3, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ButtonKt.a(this.onClick, modifier, this.enabled, this.shape, buttonColors, this.elevation, borderStroke, paddingValues, mutableInteractionSource, function3, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            // Reached for index 2 and any unlisted value.
            default:
                return ButtonKt.c(this.onClick, modifier, this.enabled, this.shape, buttonColors, this.elevation, borderStroke, paddingValues, mutableInteractionSource, function3, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
