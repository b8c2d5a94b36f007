/*
 * Captures a text field selection manager, a content function and a flags int. As a two-argument
 * function, it forwards them, together with the composer and an int, to one of two context menu
 * composables.
 */
package unnamed;

import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContextMenuComposableLambda implements Function2 {
    public final int id;
    public final TextFieldSelectionManager manager;
    public final Function2 content;
    public final int flags;

    public ContextMenuComposableLambda(TextFieldSelectionManager manager, Function2 content, int flags, int id) {
        this.id = id;
        this.manager = manager;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Id 0 uses the common context menu area, and any other id uses the Android variant. arg2
        // must be a non-null Integer because it is unboxed before the call.
        switch (this.id) {
            case 0:
                return CommonContextMenuAreaKt.c(this.manager, this.content, this.flags, (Composer) arg1, ((Integer) arg2).intValue());
            default:
                return ContextMenu_androidKt.a(this.manager, this.content, this.flags, (Composer) arg1, ((Integer) arg2).intValue());
        }
    }
}
