/*
 * Adapts one Function1 callback into a three-argument Function3 whose invoke hands the callback
 * and all three arguments to one of two static helpers. The caller supplies kind: 0 routes to the
 * CancellableContinuationImpl helper, and any other value routes to the DragGestureDetectorKt
 * helper.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class CancellationOrDragHandler implements Function3 {
   public final Function1 callback;
   // 0: cancellation handler, otherwise drag callback
   public final int kind;

   public CancellationOrDragHandler(int kind, Function1 callback) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      Object result;
      switch(this.kind) {
      case 0:
         result = CancellableContinuationImpl.a(this.callback, (Throwable)first, second, (CoroutineContext)third);
         break;
      default:
         // Each argument is cast by its position, so a caller must pass two PointerInputChange
         // values and then an Offset.
         result = DragGestureDetectorKt.c(this.callback, (PointerInputChange)first, (PointerInputChange)second, (Offset)third);
      }

      return result;
   }
}
