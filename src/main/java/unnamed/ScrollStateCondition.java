/*
 * Exposes a test on one ScrollState as a Function0 returning a boxed Boolean. Variant 0 calls
 * ScrollState.c and any other value ScrollState.a, and the call is repeated on each invoke.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function0;

public final class ScrollStateCondition implements Function0 {
    public final ScrollState scrollState;
    public final int variant;

    public ScrollStateCondition(ScrollState scrollState, int variant) {
        this.variant = variant;
        this.scrollState = scrollState;
    }

    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Boolean.valueOf(ScrollState.c(this.scrollState));
            default:
                return Boolean.valueOf(ScrollState.a(this.scrollState));
        }
    }
}
