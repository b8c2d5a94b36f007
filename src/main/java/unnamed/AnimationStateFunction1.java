/*
 * Packs a float and two captured objects into a one-argument function. On invoke it casts the
 * captures according to kind and hands them, with the runtime argument, to one of three static
 * helpers. The three-argument constructor fixes kind 2 for the animation-state case, while the
 * four-argument one accepts any kind. The stored types must match the casts in invoke, or a
 * ClassCastException follows.
 */
package unnamed;

import androidx.compose.foundation.gestures.UpdatableAnimationState;
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.internal.DraggableAnchorsConfig;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

public final class AnimationStateFunction1 implements Function1 {
    public final int kind;
    public final float amount;
    public final Object state;
    public final Object callback;

    public AnimationStateFunction1(UpdatableAnimationState state, float amount, Function1 callback) {
        this.kind = 2;
        this.state = state;
        this.amount = amount;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg) {
        // Only kinds 0 and 1 are explicit, so 2 and any other value fall to the
        // UpdatableAnimationState branch, which expects a Long argument.
        switch (kind) {
            case 0:
                return AndroidCursorHandle_androidKt.a(amount, (ImageBitmap) state, (ColorFilter) callback, (ContentDrawScope) arg);
            case 1:
                return ModalBottomSheetKt.o(amount, (IntSize) state, (SheetState) callback, (DraggableAnchorsConfig) arg);
            default:
                return UpdatableAnimationState.b((UpdatableAnimationState) state, amount, (Function1) callback, (Long) arg);
        }
    }

    public AnimationStateFunction1(float amount, Object state, Object callback, int kind) {
        this.kind = kind;
        this.amount = amount;
        this.state = state;
        this.callback = callback;
    }
}
