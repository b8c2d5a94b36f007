/*
 * Wraps a captured Compose State so one Function0 class can serve as nine no-argument providers.
 * invoke takes no input and hands the same State to the target kind selects. Targets include the
 * app's asMutableState and rememberDerivedState helpers and lazy layout, navigation bar, magnifier
 * and text field functions.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListItemProviderKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import org.solvevik.app.MainActivityKt;

/** Function0 that forwards the captured {@link State} to a target chosen by {@link #kind}. */
public final class StateValueDispatcher implements Function0 {
    /** Selects the target the call forwards to. */
    public final int kind;
    public final State state;

    /**
     * State comes first and kind second, so swapping the arguments fails to compile only if the
     * State argument is not an int.
     */
    public StateValueDispatcher(State state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke() {
        // Kinds 0 to 7 have their own cases, and 8 or any value outside 0 to 7 reaches
        // TextFieldImplKt.f.
        switch (kind) {
            case 0:
                return LazyLayoutKt.b(state);
            case 1:
                return LazyListItemProviderKt.a(state);
            case 2:
                // Kinds 2 and 3 go to the app's MainActivityKt, and the rest reach Compose library
                // functions.
                return MainActivityKt.asMutableState(state);
            case 3:
                return MainActivityKt.rememberDerivedState(state);
            case 4:
                return NavigationBarKt.b(state);
            case 5:
                return NavigationBarKt.i(state);
            case 6:
                return SelectionMagnifierKt.c(state);
            case 7:
                return TextFieldImplKt.k(state);
            default:
                return TextFieldImplKt.f(state);
        }
    }
}
