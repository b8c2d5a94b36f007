/*
 * Wraps one of two boolean checks on a TextFieldScrollerPosition as a Function0 and boxes the
 * primitive result so it can be returned as an Object. Mode 0 calls b and every other mode calls
 * a, each with the position captured at construction.
 */
package unnamed;

import androidx.compose.foundation.text.TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1;
import androidx.compose.foundation.text.TextFieldScrollerPosition;

import kotlin.jvm.functions.Function0;

public final class ScrollerCheckFunction implements Function0 {
    public final int mode;
    public final TextFieldScrollerPosition position;

    public ScrollerCheckFunction(TextFieldScrollerPosition position, int mode) {
        this.mode = mode;
        this.position = position;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Boolean.valueOf returns the shared TRUE or FALSE instance, so boxing allocates
                // nothing per call.
                return Boolean.valueOf(TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1.b(this.position));
            default:
                return Boolean.valueOf(TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1.a(this.position));
        }
    }
}
