/*
 * Reads a float from a ScrollNode through one of two static accessors chosen by classId. It
 * returns the value boxed as a Float so it fits a no-argument Function0.
 */
package unnamed;

import androidx.compose.foundation.ScrollNode;

import kotlin.jvm.functions.Function0;

public final class ScrollNodeValueGetter implements Function0 {
    public final int classId;
    public final ScrollNode scrollNode;

    public ScrollNodeValueGetter(ScrollNode scrollNode, int classId) {
        this.classId = classId;
        this.scrollNode = scrollNode;
    }

    @Override
    public final Object invoke() {
        // 0 selects ScrollNode.b, and every other id selects ScrollNode.d.
        return Float.valueOf((switch (this.classId) {
            case 0 -> ScrollNode.b(this.scrollNode);
            default -> ScrollNode.d(this.scrollNode);
        }));
    }
}
