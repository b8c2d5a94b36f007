/*
 * Serves as a three-argument composable lambda for two different contents, and which constructor
 * was used fixes the content. One form pairs a flag with a Function0 and renders through a
 * selection-handle helper. The other pairs a flag with a Draft and renders the draft row via
 * MainActivityKt.draftRowContent.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import org.solvevik.app.Draft;
import org.solvevik.app.MainActivityKt;

public final class MainActivityContentAdapter implements Function3 {

    /**
     * Set only by the constructors, 0 for the Function0 form and 1 for the Draft form, so it
     * always matches the type held in second.
     */
    public final int kind;

    public final Object second;

    public final boolean flag;

    public MainActivityContentAdapter(boolean flag, Function0 function) {
        this.kind = 0;
        this.second = function;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0:
                // The third argument is unboxed with intValue, so it must be a non-null Integer.
                // Here the flag follows the function, whereas the draft branch passes the flag
                // first.
                return AndroidSelectionHandles_androidKt.f((Function0) second, flag, (Modifier) p1, (Composer) p2, ((Integer) p3).intValue());
            default:
                return MainActivityKt.draftRowContent(flag, (Draft) second, (RowScope) p1, (Composer) p2, ((Integer) p3).intValue());
        }
    }

    public MainActivityContentAdapter(boolean flag, Draft draft) {
        this.kind = 1;
        this.flag = flag;
        this.second = draft;
    }
}
