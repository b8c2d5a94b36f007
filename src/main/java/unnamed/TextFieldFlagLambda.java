/*
 * Holds one CoreTextFieldSemanticsModifierNode and, when invoked with no arguments, returns the
 * result of one of eight static methods on that node class, chosen by kind. Kinds 0 to 6 each pick
 * a different method, and any other value reaches k.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;

import kotlin.jvm.functions.Function0;

public final class TextFieldFlagLambda implements Function0 {
    public final int kind;
    /**
     * The only input these calls receive; each branch passes it as the sole argument.
     */
    public final CoreTextFieldSemanticsModifierNode node;

    public TextFieldFlagLambda(CoreTextFieldSemanticsModifierNode node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CoreTextFieldSemanticsModifierNode.g(this.node);
            case 1:
                return CoreTextFieldSemanticsModifierNode.a(this.node);
            case 2:
                return CoreTextFieldSemanticsModifierNode.j(this.node);
            case 3:
                return CoreTextFieldSemanticsModifierNode.h(this.node);
            case 4:
                return CoreTextFieldSemanticsModifierNode.m(this.node);
            case 5:
                return CoreTextFieldSemanticsModifierNode.i(this.node);
            case 6:
                return CoreTextFieldSemanticsModifierNode.f(this.node);
            default:
                return CoreTextFieldSemanticsModifierNode.k(this.node);
        }
    }
}
