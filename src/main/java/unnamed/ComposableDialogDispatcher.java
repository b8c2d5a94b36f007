/*
 * Holds the arguments of one of five composable calls, plus their changed and defaults masks, and
 * replays them when invoked with a Composer and an Integer. The index decides the target and how
 * the four object slots are cast. The two masks sit in the same position for every case, followed
 * by the Composer and the unboxed Integer.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.PopupPositionProvider;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.solvevik.app.CompassUiKt;

// Shared composable restart lambda; the switch index selects which composable is re-invoked.
public final class ComposableDialogDispatcher implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Cast to the fourth argument of the chosen target: a Function2 for 0, 1 and every index
     * outside 0 to 3, a Function1 for 2, and a LazyLayoutMeasurePolicy for 3.
     */
    public final Object content;
    public final int changed;
    public final int defaults;
    public final int switchIndex;

    /**
     * Fixes the index at 2, so this object always reaches ContextMenuUiKt.b. The parameter names
     * match the slots that case reads; for example, the PopupPositionProvider goes into third and
     * is read back from third as the call's first argument.
     */
    public ComposableDialogDispatcher(PopupPositionProvider third, Function0 first, Modifier second, Function1 content, int changed, int defaults) {
        this.switchIndex = 2;
        this.third = third;
        this.first = first;
        this.second = second;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * General form: the caller chooses the index and must pass slot types matching that case. A
     * mismatch is not caught here; it surfaces as ClassCastException when invoke casts the slots.
     */
    public ComposableDialogDispatcher(Object first, Object second, Object third, Object content, int changed, int defaults, int switchIndex) {
        this.switchIndex = switchIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchIndex) {
            case 0:
                return AlertDialogKt.b((Function0) first, (Modifier) second, (DialogProperties) third, (Function2) content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return CompassUiKt.labeledSectionRestart((String) first, (List) second, (String) third, (Function2) content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                // Reads third before first and second, so argument order differs from slot order.
                // The fixed-index constructor stores each value in the slot this line expects.
                return ContextMenuUiKt.b((PopupPositionProvider) third, (Function0) first, (Modifier) second, (Function1) content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return LazyLayoutKt.c((Function0) first, (Modifier) second, (LazyLayoutPrefetchState) third, (LazyLayoutMeasurePolicy) content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            // Reached by index 4 and by any value not matched above, including negatives.
            default:
                return MaterialThemeKt.c((ColorScheme) first, (Shapes) second, (Typography) third, (Function2) content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
