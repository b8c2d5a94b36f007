/*
 * Defers a call on a ScrollableNode, returning what ScrollableNode.d yields for selector 0 or what
 * ScrollableNode.b yields for any other selector.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollableNode;

import kotlin.jvm.functions.Function0;

public final class ScrollableNodeCallback implements Function0 {
    /**
     * Set once in the constructor, and the node is kept by reference, so each call acts on the
     * same node object.
     */
    public final int kind;
    public final ScrollableNode node;

    public ScrollableNodeCallback(ScrollableNode node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ScrollableNode.d(node);
            default:
                return ScrollableNode.b(node);
        }
    }
}
