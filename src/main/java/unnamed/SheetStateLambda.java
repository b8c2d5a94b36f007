/*
 * Binds a bottom sheet state to a function of a graphics layer scope, forwarding both to one of
 * two bottom sheet scaffold helpers chosen by id.
 */
package unnamed;

import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.SheetState;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

public final class SheetStateLambda implements Function1 {
    public final int id;
    public final SheetState sheetState;

    public SheetStateLambda(SheetState sheetState, int id) {
        this.id = id;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object arg) {
        // Cast once before the switch. Id 0 selects helper a and any other id selects helper b,
        // both receiving the same state and scope.
        GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) arg;
        switch (id) {
            case 0:
                return BottomSheetScaffoldKt.a(sheetState, graphicsLayerScope);
            default:
                return BottomSheetScaffoldKt.b(sheetState, graphicsLayerScope);
        }
    }
}
