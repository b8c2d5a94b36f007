/*
 * Zero-argument function that applies one of two SuspendAnimationKt helpers to a held
 * AnimationState, picked by a kind fixed at construction.
 */
package unnamed;

import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.SuspendAnimationKt;

import kotlin.jvm.functions.Function0;

public final class AnimationStateFunction implements Function0 {

    public final AnimationState state;

    public final int kind;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 selects d; any other kind selects i, so kinds 1 and 9 behave alike.
        switch (this.kind) {
            case 0:
                return SuspendAnimationKt.d(this.state);
            default:
                return SuspendAnimationKt.i(this.state);
        }
    }

    public AnimationStateFunction(AnimationState state, int kind) {
        this.kind = kind;
        this.state = state;
    }
}
