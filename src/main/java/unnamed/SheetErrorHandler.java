/*
 * Receives a Throwable as a one-argument function and forwards it, with a captured SheetState and
 * Function0 callback, to one of two ModalBottomSheetKt helpers: p when id is 0 and j for any other
 * id.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetErrorHandler implements Function1 {
    public final int id;
    public final SheetState sheetState;
    public final Function0 callback;

    public SheetErrorHandler(SheetState sheetState, Function0 callback, int id) {
        this.id = id;
        this.sheetState = sheetState;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast before branching, so both branches require a Throwable; a null
        // argument passes the cast and reaches the helper as null.
        Throwable th = (Throwable) obj;
        switch (id) {
            case 0:
                return ModalBottomSheetKt.p(sheetState, callback, th);
            default:
                return ModalBottomSheetKt.j(sheetState, callback, th);
        }
    }
}
