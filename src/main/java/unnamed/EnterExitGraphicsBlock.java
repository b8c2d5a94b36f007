/*
 * Holds the deferred animation, parent transition and enter and exit transitions needed for a
 * graphics layer block used in enter and exit animation. All four are final and are set once in
 * the constructor.
 */
package unnamed;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.GraphicsLayerBlockForEnterExit;
import androidx.compose.animation.core.Transition;

public final class EnterExitGraphicsBlock implements GraphicsLayerBlockForEnterExit {
    public final Transition.DeferredAnimation deferredAnimation;
    public final EnterTransition enterTransition;
    public final ExitTransition exitTransition;
    public final Transition transition;

    /**
     * The transition comes second, ahead of the enter and exit transitions, which differs from the
     * field declaration order.
     */
    public EnterExitGraphicsBlock(Transition.DeferredAnimation deferredAnimation, Transition transition, EnterTransition enterTransition, ExitTransition exitTransition) {
        this.deferredAnimation = deferredAnimation;
        this.transition = transition;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
    }
}
