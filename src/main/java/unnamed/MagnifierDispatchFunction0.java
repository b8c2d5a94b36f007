/*
 * Wraps a MagnifierNode in a no-argument function whose invoke calls MagnifierNode.a, b or c on
 * it. Kind 0 picks a, kind 1 picks b and any other value picks c.
 */
package unnamed;

import androidx.compose.foundation.MagnifierNode;

import kotlin.jvm.functions.Function0;

public final class MagnifierDispatchFunction0 implements Function0 {
    // Selects which lambda body invoke runs.
    public final int kind;
    public final MagnifierNode node;

    public MagnifierDispatchFunction0(MagnifierNode node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MagnifierNode.a(this.node);
            case 1:
                return MagnifierNode.b(this.node);
            default:
                return MagnifierNode.c(this.node);
        }
    }
}
