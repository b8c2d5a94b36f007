/*
 * Captures a single label and serves as scoped composable content. Invoke receives a scope, a
 * Composer and changed flags and passes them, with the label, to an app renderer picked by kind.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import org.solvevik.app.AdminPanelKt;
import org.solvevik.app.MainActivityKt;

public final class ScopedContentFunction3 implements Function3 {
    public final int kind;
    public final String label;

    public ScopedContentFunction3(String label, int kind) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Kind 0 needs a RowScope for AdminPanelKt, and any other kind needs a LazyItemScope for
        // MainActivityKt; changed is unboxed to int in both.
        switch (this.kind) {
            case 0:
                return AdminPanelKt.renderRowLabel(this.label, (RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
            default:
                return MainActivityKt.renderListItemText(this.label, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
