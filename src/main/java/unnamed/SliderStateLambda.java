/*
 * Holds one SliderState and forwards it, with the invoke argument, to SliderKt.e as an IntSize for
 * kind 0 or to SliderKt.g as a Float for any other kind.
 */
package unnamed;

import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

public final class SliderStateLambda implements Function1 {
    public final int kind;
    public final SliderState state;

    public SliderStateLambda(SliderState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast to IntSize means the argument must be a boxed IntSize value.
                return SliderKt.e(this.state, (IntSize) obj);
            default:
                return SliderKt.g(this.state, (Float) obj);
        }
    }
}
