/*
 * Binds a Function0 at construction. When called with one argument, it hands that function plus
 * the argument to one of five static routines picked by classId. The routines cover a concurrent
 * map, drag gestures, a modal bottom sheet, sheet state and text selection.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.unit.Density;

import com.bririria.quartz.utils.concurrent.ConcurrentMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueDispatchFunction implements Function1 {
    public final int classId;
    /**
     * Passed unchanged as the first argument in every branch and never invoked by this class.
     */
    public final Function0 function;

    public ValueDispatchFunction(int classId, Function0 function) {
        this.classId = classId;
        this.function = function;
    }

    @Override
    public final Object invoke(Object obj) {
        // The expected argument type depends on the id: any Object for 0, PointerInputChange for
        // 1, Throwable for 2, Float for 3 and Density for anything else.
        return switch (this.classId) {
            case 0 -> ConcurrentMap.d(this.function, obj);
            case 1 -> DragGestureDetectorKt.b(this.function, (PointerInputChange) obj);
            case 2 -> ModalBottomSheetKt.n(this.function, (Throwable) obj);
            case 3 -> SheetState.b(this.function, (Float) obj);
            default -> TextFieldSelectionManager_androidKt.d(this.function, (Density) obj);
        };
    }
}
