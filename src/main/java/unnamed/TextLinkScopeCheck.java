/*
 * Turns one of three boolean checks on a captured TextLinkScope into a no-argument function,
 * boxing the primitive result so it can be returned as Object.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextLinkScope;

import kotlin.jvm.functions.Function0;

public final class TextLinkScopeCheck implements Function0 {
    public final int kind;
    public final TextLinkScope scope;

    public TextLinkScopeCheck(TextLinkScope scope, int kind) {
        this.kind = kind;
        this.scope = scope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Values 0 and 1 run the BasicTextKt helpers c and f; any other selector runs
        // TextLinkScope.l.
        switch (kind) {
            case 0:
                return Boolean.valueOf(BasicTextKt.c(scope));
            case 1:
                return Boolean.valueOf(BasicTextKt.f(scope));
            default:
                return Boolean.valueOf(TextLinkScope.l(scope));
        }
    }
}
