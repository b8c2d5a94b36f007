/*
 * Holds a Transition and, when invoked with no arguments, returns the result of the static
 * Transition.c for kind 0 or Transition.d for any other kind.
 */
package unnamed;

import androidx.compose.animation.core.Transition;

import kotlin.jvm.functions.Function0;

public final class TransitionFunction0 implements Function0 {
    public final int kind;
    public final Transition transition;

    public TransitionFunction0(Transition transition, int kind) {
        this.kind = kind;
        this.transition = transition;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Transition.c(this.transition);
            default:
                return Transition.d(this.transition);
        }
    }
}
