/*
 * Adapts two different composable calls to the two-argument Function2 shape, so either can be
 * stored and later invoked with a Composer and an Integer. The constructor used fixes mode: the
 * one taking a Function1 sets 0 and routes to AmoledThemeKt.amoledThemeToggle, and the one taking
 * a TextFieldSelectionManager sets 1 and routes to CoreTextFieldKt.q.
 */
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.solvevik.app.AmoledThemeKt;

public final class ComposeLambdaDispatch implements Function2 {
    /**
     * Only the constructors set this, so it is always 0 or 1.
     */
    public final int mode;
    public final boolean enabled;
    public final Object target;
    public final int index;

    public ComposeLambdaDispatch(boolean enabled, Function1 target, int index) {
        this.mode = 0;
        this.enabled = enabled;
        this.target = target;
        this.index = index;
    }

    public ComposeLambdaDispatch(TextFieldSelectionManager selectionManager, boolean enabled, int index) {
        this.mode = 1;
        this.target = selectionManager;
        this.enabled = enabled;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch(this.mode) {
            case 0 -> {
                // Both invoke arguments are cast unchecked, so a caller passing anything other
                // than a Composer and an Integer gets a ClassCastException here.
                return AmoledThemeKt.amoledThemeToggle(this.enabled, (Function1) this.target, this.index, (Composer) composer, (Integer) changed);
            }
            default -> {
                // Reached for mode 1, where target holds the selection manager stored by the
                // second constructor.
                return CoreTextFieldKt.q((TextFieldSelectionManager) this.target, this.enabled, this.index, (Composer) composer, (Integer) changed);
            }
        }
    }
}
