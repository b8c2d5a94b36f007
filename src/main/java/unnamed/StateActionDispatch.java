/*
 * Pairs a callback with a MutableState and runs one of five app-level helpers on them as a
 * Function0. Every helper receives both stored values. Modes 0 to 2 call CompassUiKt, and mode 3
 * and the default call MainActivityKt.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import org.solvevik.app.CompassUiKt;
import org.solvevik.app.MainActivityKt;

public final class StateActionDispatch implements Function0 {
    public final int mode;
    public final Function0 callback;
    public final MutableState state;

    public StateActionDispatch(Function0 callback, MutableState state, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both values are passed by reference on each call, so whatever the helper writes into the
        // state is visible to every other holder of it.
        return switch(this.mode) {
        case 0 -> CompassUiKt.dismissMenuThenInvoke(this.callback, this.state);
        case 1 -> CompassUiKt.closeRecorderMenuAndRun(this.callback, this.state);
        case 2 -> CompassUiKt.closeRecorderMenuAndInvoke(this.callback, this.state);
        case 3 -> MainActivityKt.onDraftToggle(this.callback, this.state);
        // The default covers mode 4 and every value outside 0 to 3.
        default -> MainActivityKt.confirmDraftAction(this.callback, this.state);
        };
    }
}
