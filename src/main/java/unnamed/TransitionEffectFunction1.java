/*
 * Binds a Transition into a disposable-effect body. Invoke casts its argument to
 * DisposableEffectScope and passes both to TransitionKt.c for kind 0 or TransitionKt.e for any
 * other kind.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

public final class TransitionEffectFunction1 implements Function1 {
    public final int kind;
    public final Transition transition;

    public TransitionEffectFunction1(Transition transition, int kind) {
        this.kind = kind;
        this.transition = transition;
    }

    @Override
    public final Object invoke(Object arg) {
        // The cast runs before the switch, so a wrong argument fails regardless of kind.
        DisposableEffectScope scope = (DisposableEffectScope) arg;
        switch (kind) {
            case 0:
                return TransitionKt.c(transition, scope);
            default:
                return TransitionKt.e(transition, scope);
        }
    }
}
