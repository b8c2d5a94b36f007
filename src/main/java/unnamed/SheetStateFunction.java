package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Builds a sheet state for the SheetValue it is given, reusing the same flags and callbacks
 * captured once.
 */
public final class SheetStateFunction implements Function1 {
    public final Function1 confirmValueChange;
    public final boolean enabled;
    public final Function0 onDismiss;
    public final Function0 onPartialExpand;
    public final boolean skipPartiallyExpanded;

    public SheetStateFunction(boolean z, Function0 function0, Function0 function02, Function1 function1, boolean z2) {
        this.skipPartiallyExpanded = z;
        this.onDismiss = function0;
        this.onPartialExpand = function02;
        this.confirmValueChange = function1;
        this.enabled = z2;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = this.enabled;
        // static member reached through the companion type
        return ((SheetState.Companion) null).a(this.skipPartiallyExpanded, this.onDismiss, this.onPartialExpand, (SheetValue) obj, this.confirmValueChange, z);
    }
}
