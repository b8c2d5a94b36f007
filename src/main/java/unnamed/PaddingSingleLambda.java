/*
 * Same shape as the two-value variant but with one stored float: a null argument yields
 * PaddingKt.c(padding), and any other argument goes to thrower$classCastException.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;

import kotlin.jvm.functions.Function1;

public final class PaddingSingleLambda implements Function1 {
    public final float padding;

    public PaddingSingleLambda(float padding) {
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object obj) {
        // Beyond this null test, the argument's value is ignored.
        if (obj == null) {
            return PaddingKt.c(this.padding);
        }
        ThrowingAdapter.thrower$classCastException();
        // Reached only if thrower$classCastException returns instead of throwing.
        return null;
    }
}
