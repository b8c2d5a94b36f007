/*
 * Captures one untyped object and, when invoked with one argument, forwards both to a composer
 * helper or to one of two lazy list interval helpers, depending on id.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.runtime.GapComposer;

import kotlin.jvm.functions.Function1;

public final class LazyIntervalLambda implements Function1 {
    public final int id;
    public final Object captured;

    public LazyIntervalLambda(Object captured, int id) {
        this.id = id;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg) {
        // Id 1 and the default cast the argument to Integer, while id 0 passes it through uncast.
        switch (id) {
            case 0:
                return GapComposer.e(captured, arg);
            case 1:
                return LazyListIntervalContent.c(captured, (Integer) arg);
            default:
                return LazyListIntervalContent.a(captured, (Integer) arg);
        }
    }
}
