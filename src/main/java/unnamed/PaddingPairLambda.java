/*
 * Returns PaddingKt.a built from the stored horizontal and vertical values when invoked with null,
 * and otherwise calls ThrowingAdapter.thrower$classCastException.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;

import kotlin.jvm.functions.Function1;

public final class PaddingPairLambda implements Function1 {
    public final float horizontal;
    public final float vertical;

    public PaddingPairLambda(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only a null argument takes this path; the argument itself is never passed on.
        if (obj == null) {
            return PaddingKt.a(this.horizontal, this.vertical);
        }
        ThrowingAdapter.thrower$classCastException();
        // Reached only if thrower$classCastException returns instead of throwing.
        return null;
    }
}
