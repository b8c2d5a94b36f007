/*
 * Replays one of three composable calls as a Function2 taking a Composer and an int. Variants 0
 * and 1 call AmoledThemeKt.amoledButton or amoledTextButton, and any other value calls
 * BoxWithConstraintsKt.b.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.solvevik.app.AmoledThemeKt;

public final class ThemeBoxLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    /**
     * Holds the Function0 for variants 0 and 1 and an Alignment for variant 2, hence Object;
     * invoke casts it to match the branch.
     */
    public final Object option;
    public final boolean flag;
    public final Function3 content;
    public final int changed;
    public final int defaults;

    /**
     * Use with 0 or 1; given any other value, invoke casts the stored Function0 to Alignment and
     * throws ClassCastException.
     */
    public ThemeBoxLambda(Function0 option, Modifier modifier, boolean flag, Function3 content, int changed, int defaults, int variant) {
        this.variant = variant;
        this.option = option;
        this.modifier = modifier;
        this.flag = flag;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return AmoledThemeKt.amoledButton((Function0) this.option, this.modifier, this.flag, this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return AmoledThemeKt.amoledTextButton((Function0) this.option, this.modifier, this.flag, this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return BoxWithConstraintsKt.b(this.modifier, (Alignment) this.option, this.flag, this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Fixes variant 2 and stores the alignment in option, where the default branch expects it.
     */
    public ThemeBoxLambda(Modifier modifier, Alignment alignment, boolean flag, Function3 content, int changed, int defaults) {
        this.variant = 2;
        this.modifier = modifier;
        this.option = alignment;
        this.flag = flag;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

}
