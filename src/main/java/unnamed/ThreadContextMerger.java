/*
 * Groups three two-argument functions under one selector. One is a TextFieldValue helper taking a
 * SaverScope and a TextFieldValue. The other two are ThreadContextKt helpers taking a first value
 * and a CoroutineContext.Element, the shape of an operation passed to CoroutineContext.fold.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ThreadContextElement;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class ThreadContextMerger implements Function2 {
    /**
     * Value 0 picks the TextFieldValue branch, value 1 the ThreadContextKt.b branch, and anything
     * else ThreadContextKt.c.
     */
    public final int kind;

    public ThreadContextMerger(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                return TextFieldValue.a((SaverScope) p1, (TextFieldValue) p2);
            case 1:
                // Case 1 passes its first argument uncast, while the default requires a
                // ThreadContextElement there.
                return ThreadContextKt.b(p1, (CoroutineContext.Element) p2);
            default:
                return ThreadContextKt.c((ThreadContextElement) p1, (CoroutineContext.Element) p2);
        }
    }
}
