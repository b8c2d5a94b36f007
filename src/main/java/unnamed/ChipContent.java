/*
 * Holds every argument of a chip composable and, as a Function2 taking a Composer and an Integer
 * of flags, replays them into one of two ChipKt functions. The kind field picks the target: 0
 * chooses ChipKt.c and every other value chooses ChipKt.a. The eleven captured values pass
 * unchanged, and in the same order, to both targets.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class ChipContent implements Function2 {
    public final TextStyle textStyle;
    public final Function2 content;
    /**
     * Passed to the target as the argument after padding. It is fixed at construction, unlike the
     * flags that arrive with each invoke call.
     */
    public final int changed;
    public final long containerColor;
    public final Function2 leadingContent;
    // Selects which chip composable invoke runs.
    public final int kind;
    public final long disabledColor;
    public final long enabledColor;
    public final float elevation;
    public final Function2 iconContent;
    public final PaddingValues padding;
    public final Function2 labelContent;

    /**
     * The parameter order differs from the field declaration order, so a caller must follow this
     * signature rather than the field list. The kind argument comes last.
     */
    public ChipContent(Function2 iconContent, TextStyle textStyle, long disabledColor, Function2 labelContent, Function2 content, Function2 leadingContent, long enabledColor, long containerColor, float elevation, PaddingValues padding, int changed, int kind) {
        this.kind = kind;
        this.iconContent = iconContent;
        this.textStyle = textStyle;
        this.disabledColor = disabledColor;
        this.labelContent = labelContent;
        this.content = content;
        this.leadingContent = leadingContent;
        this.enabledColor = enabledColor;
        this.containerColor = containerColor;
        this.elevation = elevation;
        this.padding = padding;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The composer and flags are cast on every call, so passing anything other than a Composer
        // and an Integer throws ClassCastException. A null flags object passes the cast and is
        // handed on as null.
        switch (this.kind) {
            case 0:
                return ChipKt.c(this.iconContent, this.textStyle, this.disabledColor, this.labelContent, this.content, this.leadingContent, this.enabledColor, this.containerColor, this.elevation, this.padding, this.changed, (Composer) composer, (Integer) flags);
            default:
                return ChipKt.a(this.iconContent, this.textStyle, this.disabledColor, this.labelContent, this.content, this.leadingContent, this.enabledColor, this.containerColor, this.elevation, this.padding, this.changed, (Composer) composer, (Integer) flags);
        }
    }
}
