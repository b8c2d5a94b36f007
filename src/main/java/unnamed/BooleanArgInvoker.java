/*
 * Packs a boolean and one target object into a no-argument Function0, so the call can be handed
 * off and run later; kind picks the receiver when invoke() runs.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;

import kotlin.jvm.functions.Function0;

public final class BooleanArgInvoker implements Function0 {
    // Selects which call invoke() delegates to.
    public final int kind;
    public final boolean flag;
    public final Object target;

    public BooleanArgInvoker(int kind, boolean flag, Object target) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ContextMenuUiKt.d(this.flag, (Function0) this.target);
            // Any kind other than 0 lands here, so target must then be a
            // LegacyPlatformTextInputServiceAdapter or the cast throws ClassCastException.
            default:
                return CoreTextFieldKt.o(this.flag, (LegacyPlatformTextInputServiceAdapter) this.target);
        }
    }
}
