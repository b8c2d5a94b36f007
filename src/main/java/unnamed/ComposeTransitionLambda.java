/*
 * Packs the arguments of one of two Compose calls into a single Kotlin two-argument function, so
 * the call can run later with a Composer and an int. The constructor used fixes the mode. In
 * invoke, the mode picks which static call gets the stored values, followed by the two invoke
 * arguments.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

public final class ComposeTransitionLambda implements Function2 {
    public final int changed;
    public final Object first;
    public final int mode;
    public final Object second;
    public final Object spec;
    /**
     * In mode 0 this field holds the tween and spec holds targetVisibility, the fourth and fifth
     * arguments of the lambda call; the field names only fit the mode-1 layout.
     */
    public final Object state;
    public final Object target;

    public ComposeTransitionLambda(Transition transition, Transition.TransitionAnimationState state, Object initialState, Object targetState, FiniteAnimationSpec spec, int changed) {
        this.mode = 1;
        this.target = transition;
        this.state = state;
        this.first = initialState;
        this.second = targetState;
        this.spec = spec;
        this.changed = changed;
    }

    public ComposeTransitionLambda(ComposableLambdaImpl lambda, Object transition, Object animatable, Object tween, Object targetVisibility, int changed) {
        this.mode = 0;
        this.target = lambda;
        this.first = transition;
        this.second = animatable;
        this.state = tween;
        this.spec = targetVisibility;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // obj2 is cast and unboxed, so a null second argument throws NullPointerException
                // and a non-Integer throws ClassCastException.
                return ComposableLambdaImpl.d((ComposableLambdaImpl) this.target, this.first, this.second, this.state, this.spec, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            // Any mode other than 0 lands here; the two constructors only ever set 0 or 1.
            default:
                return TransitionKt.a((Transition) this.target, (Transition.TransitionAnimationState) this.state, this.first, this.second, (FiniteAnimationSpec) this.spec, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
