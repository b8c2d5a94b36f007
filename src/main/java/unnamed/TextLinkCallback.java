/*
 * Pairs a TextLinkScope with a callback as a Function1 whose argument type depends on the variant.
 * Variant 0 expects a TextLayoutResult for BasicTextKt.d, and any other value a
 * DisposableEffectScope for TextLinkScope.c. Passing the wrong type throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.functions.Function1;

public final class TextLinkCallback implements Function1 {
    public final TextLinkScope scope;
    public final Function1 callback;
    public final int variant;

    public TextLinkCallback(TextLinkScope scope, Function1 callback, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.callback = callback;
    }

    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return BasicTextKt.d(this.scope, this.callback, (TextLayoutResult) obj);
            default:
                return TextLinkScope.c(this.scope, this.callback, (DisposableEffectScope) obj);
        }
    }
}
