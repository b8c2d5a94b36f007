/*
 * Binds an InsetsConsumingModifierNode to a traversal callback: invoke passes that node and the
 * visited TraversableNode to one of two static functions of that class, chosen by the selector.
 */
package unnamed;

import androidx.compose.foundation.layout.InsetsConsumingModifierNode;
import androidx.compose.ui.node.TraversableNode;

import kotlin.jvm.functions.Function1;

public final class ModifierNodeTraverser implements Function1 {
    /**
     * 0 calls b; any other value calls a.
     */
    public final int kind;
    public final InsetsConsumingModifierNode node;

    public ModifierNodeTraverser(InsetsConsumingModifierNode node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return InsetsConsumingModifierNode.b(this.node, (TraversableNode) obj);
            default:
                return InsetsConsumingModifierNode.a(this.node, (TraversableNode) obj);
        }
    }
}
