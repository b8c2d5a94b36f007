/*
 * Two-argument Compose callback that replays a call to one of two MainActivityKt composables with
 * a captured list, a float and two ints, appending the Composer and Integer it is invoked with.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

import org.solvevik.app.MainActivityKt;

public final class ComposableListFunction implements Function2 {

public final int kind;

public final List items;

public final float floatValue;

public final int firstValue;

public final int secondValue;

public ComposableListFunction(List items, float floatValue, int firstValue, int secondValue, int kind) {
    // Kind 0 routes to renderWaveformHost and every other value to WaveformContent; both receive
    // the same captured arguments in the same order.
    this.kind = kind;
    this.items = items;
    this.floatValue = floatValue;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
}

@Override // kotlin.jvm.functions.Function2
public final Object invoke(Object obj, Object obj2) {
    switch (this.kind) {
        case 0: {
            Composer composer = (Composer) obj;
            // The second invoke argument must be a non-null Integer, or unboxing throws.
            int intValue = ((Integer) obj2).intValue();
            return MainActivityKt.renderWaveformHost(this.items, this.floatValue, this.firstValue, this.secondValue, composer, intValue);
        }
        default: {
            Composer composer = (Composer) obj;
            int intValue = ((Integer) obj2).intValue();
            return MainActivityKt.WaveformContent(this.items, this.floatValue, this.firstValue, this.secondValue, composer, intValue);
        }
    }
}
}
