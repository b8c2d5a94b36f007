/*
 * Adapts a Kotlin Function1 to java.util.function.Function. Variant 0 hands it to ConcurrentMap.c
 * as a ValueDispatchFunction and other values to DraftGates.applyLockFactory as a
 * CompanionTagBuilderDispatch, so the stored function must be of that class.
 */
package unnamed;

import com.bririria.quartz.utils.concurrent.ConcurrentMap;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

import org.solvevik.app.DraftGates;

public final class MapFunction implements Function {
    public final Function1 function;
    public final int variant;

    public MapFunction(int variant, Function1 function) {
        this.variant = variant;
        this.function = function;
    }

    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                return ConcurrentMap.c((ValueDispatchFunction) this.function, obj);
            default:
                return DraftGates.applyLockFactory((CompanionTagBuilderDispatch) this.function, obj);
        }
    }
}
