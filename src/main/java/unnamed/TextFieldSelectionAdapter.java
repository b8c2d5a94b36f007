/*
 * Binds a Density and a MutableState into a one-argument function. Each call adds its argument and
 * forwards all three to a TextFieldSelectionManager_androidKt helper: j with a Function0 for
 * selector 0, f with a DpSize otherwise.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpSize;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextFieldSelectionAdapter implements Function1 {
    public final int kind;
    public final MutableState state;
    public final Density density;

    public TextFieldSelectionAdapter(Density density, MutableState state, int kind) {
        this.kind = kind;
        this.density = density;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // The argument type depends on kind, so callers must pair selector 0 with a Function0 and
        // any other selector with a DpSize.
        switch (this.kind) {
            case 0:
                return TextFieldSelectionManager_androidKt.j(this.density, this.state, (Function0) p1);
            default:
                return TextFieldSelectionManager_androidKt.f(this.density, this.state, (DpSize) p1);
        }
    }
}
