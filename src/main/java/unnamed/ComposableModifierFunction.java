/*
 * Two-argument Compose callback that calls one of two composable helpers with a captured Modifier,
 * value and content function, plus the Composer and Integer it receives. The types of value and
 * content are checked only by the casts made at invoke time.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableModifierFunction implements Function2 {
    public final int kind;
    public final Function content;
    public final Modifier modifier;

    /**
     * Holds a MutableState when kind is 0 and a ContextMenuColors otherwise; the caller must pair
     * it with the matching kind.
     */
    public final Object value;

    public ComposableModifierFunction(Modifier modifier, Object value, Function content, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.value = value;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 needs content to be a Function2 and any other kind a Function1; a mismatch throws
        // ClassCastException when invoked.
        switch (this.kind) {
            case 0:
                return AndroidTextContextMenuToolbarProvider_androidKt.e(this.modifier, (MutableState) this.value, (Function2) this.content, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ContextMenuUiKt.a(this.modifier, (ContextMenuColors) this.value, (Function1) this.content, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
