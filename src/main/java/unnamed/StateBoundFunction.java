/*
 * Binds one Compose State to a one-argument function, chosen by id. It either draws with that
 * state in an app workspace or hands it, with a Float, to a scrollable state helper.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollableStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

import org.solvevik.app.ContributionWorkspaceKt;

public final class StateBoundFunction implements Function1 {
    public final int id;
    public final State state;

    public StateBoundFunction(State state, int id) {
        this.id = id;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        // Only id 0 expects a DrawScope; every other id casts arg to Float.
        switch (id) {
            case 0:
                return ContributionWorkspaceKt.drawWithState(state, (DrawScope) arg);
            default:
                return ScrollableStateKt.a(state, (Float) arg);
        }
    }
}
