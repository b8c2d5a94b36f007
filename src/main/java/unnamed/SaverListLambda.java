/*
 * Wraps a Function2 so it is called through one of two forwarders picked by kind: ConcurrentMap.b
 * with both raw arguments, or ListSaverKt.a with the first argument cast to SaverScope.
 */
package unnamed;

import androidx.compose.runtime.saveable.ListSaverKt;
import androidx.compose.runtime.saveable.SaverScope;

import com.bririria.quartz.utils.concurrent.ConcurrentMap;

import kotlin.jvm.functions.Function2;

public final class SaverListLambda implements Function2 {
    public final int kind;
    public final Function2 function;

    public SaverListLambda(int kind, Function2 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Unlike the default branch, kind 0 leaves both arguments uncast.
                return ConcurrentMap.b(this.function, obj, obj2);
            default:
                return ListSaverKt.a(this.function, (SaverScope) obj, obj2);
        }
    }
}
