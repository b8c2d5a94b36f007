/*
 * Builds a three-argument modifier function from captured values. Invoke receives a Modifier,
 * Composer and changed flags and forwards them, with the captures, to either a clickable helper or
 * a text-field scroll helper. Both branches reuse the same four fields with different meanings,
 * and each constructor fixes its kind so the stored types match the casts in invoke.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.TextFieldScrollKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ScrollerFunction3 implements Function3 {
    public final int kind;
    /**
     * A TextFieldScrollerPosition for kind 1, but the String label for kind 0.
     */
    public final Object position;
    public final boolean enabled;
    /**
     * Holds an OverscrollEffect for kind 1 or a Role for kind 0.
     */
    public final Object scrollOrRole;
    /**
     * The MutableInteractionSource for kind 1 or the Function0 click handler for kind 0.
     */
    public final Object callback;

    public ScrollerFunction3(TextFieldScrollerPosition scrollerPosition, boolean enabled, OverscrollEffect overscrollEffect, MutableInteractionSource interactionSource) {
        this.kind = 1;
        this.position = scrollerPosition;
        this.enabled = enabled;
        this.scrollOrRole = overscrollEffect;
        this.callback = interactionSource;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return ClickableKt.c(this.enabled, (String) this.position, (Role) this.scrollOrRole, (Function0) this.callback, (Modifier) modifier, (Composer) composer, ((Integer) changed).intValue());
            default:
                return TextFieldScrollKt.b((TextFieldScrollerPosition) this.position, this.enabled, (OverscrollEffect) this.scrollOrRole, (MutableInteractionSource) this.callback, (Modifier) modifier, (Composer) composer, ((Integer) changed).intValue());
        }
    }

    public ScrollerFunction3(boolean enabled, String label, Role role, Function0 onClick) {
        this.kind = 0;
        this.enabled = enabled;
        this.position = label;
        this.scrollOrRole = role;
        this.callback = onClick;
    }
}
