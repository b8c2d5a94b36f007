/*
 * Turns three boolean operations on a CoreTextFieldSemanticsModifierNode into a Function1 by
 * binding the node and a mode. The single argument is cast according to the mode: a FillableData
 * for 0, a List for 1, and an AnnotatedString for any other value. Each result is boxed with
 * Boolean.valueOf.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SemanticsNodeDispatch implements Function1 {
    public final int mode;
    public final CoreTextFieldSemanticsModifierNode node;

    public SemanticsNodeDispatch(CoreTextFieldSemanticsModifierNode node, int mode) {
        this.mode = mode;
        this.node = node;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return Boolean.valueOf(CoreTextFieldSemanticsModifierNode.e(this.node, (FillableData) obj));
            case 1:
                // The List is raw, so its elements are not type-checked here; only the target can
                // reject wrong elements.
                return Boolean.valueOf(CoreTextFieldSemanticsModifierNode.l(this.node, (List) obj));
            default:
                // The default covers mode 2 and every value other than 0 and 1.
                return Boolean.valueOf(CoreTextFieldSemanticsModifierNode.d(this.node, (AnnotatedString) obj));
        }
    }
}
