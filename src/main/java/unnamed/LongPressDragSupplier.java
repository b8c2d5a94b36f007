/*
 * Supplier bound to one TextDragObserver: invoke hands that observer to
 * LongPressTextDragObserverKt.d when selector is 0 and to LongPressTextDragObserverKt.b for any
 * other value, returning the call's result.
 */
package unnamed;

import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;

import kotlin.jvm.functions.Function0;

public final class LongPressDragSupplier implements Function0 {
    public final int selector;
    public final TextDragObserver observer;

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: {
                return LongPressTextDragObserverKt.d(observer);
            }
            default: {
                return LongPressTextDragObserverKt.b(observer);
            }
        }
    }

    public LongPressDragSupplier(TextDragObserver observer, int selector) {
        this.selector = selector;
        this.observer = observer;
    }
}
