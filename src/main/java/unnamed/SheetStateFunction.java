/*
 * One-argument function that captures five sheet settings and, given a SheetValue, passes them
 * with that value to a SheetState companion member, returning that member's result. Unlike the
 * other wrappers it has no kind and only one target.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetStateFunction implements Function1 {
    public final Function1 confirmValueChange;
    public final boolean enabled;
    public final Function0 onDismiss;
    public final Function0 onPartialExpand;
    public final boolean skipPartiallyExpanded;

    public SheetStateFunction(boolean skipPartiallyExpanded, Function0 onDismiss, Function0 onPartialExpand, Function1 confirmValueChange, boolean enabled) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.onDismiss = onDismiss;
        this.onPartialExpand = onPartialExpand;
        this.confirmValueChange = confirmValueChange;
        this.enabled = enabled;
    }

    /**
     * The argument must be a SheetValue; it goes in fourth position, between onPartialExpand and
     * confirmValueChange.
     */
    @Override
    public final Object invoke(Object sheetValue) {
        // static member reached through the companion type
        return ((SheetState.Companion) null).a(this.skipPartiallyExpanded, this.onDismiss, this.onPartialExpand, (SheetValue) sheetValue, this.confirmValueChange, this.enabled);
    }
}
