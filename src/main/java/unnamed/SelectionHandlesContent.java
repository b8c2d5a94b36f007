/*
 * Acts as a two-argument composable lambda that receives a Composer and a boxed Integer. It adds
 * four captured values and calls one of two helpers: a selection-handle helper in
 * AndroidSelectionHandles_androidKt or a text-field helper in TextFieldSelectionManagerKt. The
 * constructor chosen fixes which one runs, and the captured values never change afterwards.
 */
package unnamed;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectionHandlesContent implements Function2 {

    /**
     * Set to 0 by the Modifier constructor and to 1 by the ResolvedTextDirection constructor;
     * invoke relies on it to know how to cast first and second.
     */
    public final int kind;

    /**
     * Holds a Modifier for kind 0 or a ResolvedTextDirection for kind 1; second likewise holds a
     * Function0 or a TextFieldSelectionManager.
     */
    public final Object first;

    public final Object second;

    public final boolean flag;

    /**
     * Passed through untouched as an int argument in both branches.
     */
    public final int count;

    public SelectionHandlesContent(Modifier modifier, Function0 function, boolean flag, int count) {
        this.kind = 0;
        this.first = modifier;
        this.second = function;
        this.flag = flag;
        this.count = count;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                // Argument order differs by branch. Here it is modifier, function, flag, count,
                // then the Composer and the unboxed int. The other branch puts the flag first, and
                // both need a non-null Integer in p2.
                return AndroidSelectionHandles_androidKt.d((Modifier) this.first, (Function0) this.second, this.flag, this.count, (Composer) p1, ((Integer) p2).intValue());
            default:
                return TextFieldSelectionManagerKt.c(this.flag, (ResolvedTextDirection) this.first, (TextFieldSelectionManager) this.second, this.count, (Composer) p1, ((Integer) p2).intValue());
        }
    }

    /**
     * Fills the same fields as the first constructor with different types. Only kind 1 tells
     * invoke to cast them as a direction and a selection manager.
     */
    public SelectionHandlesContent(boolean flag, ResolvedTextDirection first, TextFieldSelectionManager second, int count) {
        this.kind = 1;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.count = count;
    }
}
