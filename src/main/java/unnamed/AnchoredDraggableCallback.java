/*
 * Wraps an AnchoredDraggableState as a no-argument function. Its one call goes, by a selector
 * fixed at construction, to one of three static helpers that take that state and supply the
 * result.
 */
package unnamed;

import androidx.compose.material3.internal.AnchoredDraggableState;

import kotlin.jvm.functions.Function0;

public final class AnchoredDraggableCallback implements Function0 {

    /**
     * Values 0 and 1 each pick their own helper, and any other value, negatives included, falls to
     * the default branch.
     */
    public final int kind;

    public final AnchoredDraggableState state;

    public AnchoredDraggableCallback(AnchoredDraggableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AnchoredDraggableState.a(this.state);
            case 1:
                return AnchoredDraggableState.d(this.state);
            default:
                return AnchoredDraggableState.b(this.state);
        }
    }
}
