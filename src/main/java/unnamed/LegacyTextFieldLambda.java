/*
 * Binds one legacy text field state to a one-argument function that forwards the state and its
 * argument to one of five static helpers, chosen by id. Each id expects its own argument type:
 * layout coordinates, a text field value, an IME action or a Boolean.
 */
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldPointerModifier_commonKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

public final class LegacyTextFieldLambda implements Function1 {
    public final int id;
    public final LegacyTextFieldState state;

    public LegacyTextFieldLambda(LegacyTextFieldState state, int id) {
        this.id = id;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (id) {
            case 0:
                return CoreTextFieldKt.s(state, (LayoutCoordinates) arg);
            case 1:
                return LegacyTextFieldState.a(state, (TextFieldValue) arg);
            // Ids 2 and 3 both take an ImeAction but reach different methods on
            // LegacyTextFieldState, so the type check alone cannot tell them apart.
            case 2:
                return LegacyTextFieldState.c(state, (ImeAction) arg);
            case 3:
                return LegacyTextFieldState.b(state, (ImeAction) arg);
            // Any id other than 0 to 3 lands here and needs a Boolean argument.
            default:
                return TextFieldPointerModifier_commonKt.b(state, (Boolean) arg);
        }
    }
}
