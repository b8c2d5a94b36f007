/*
 * Exposes a check on a selection OffsetProvider as a Function0 returning a boxed Boolean. Variant
 * 0 asks AndroidSelectionHandles_androidKt.a and any other value asks its i method, each invoke
 * repeating the call with the same provider.
 */
package unnamed;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;

import kotlin.jvm.functions.Function0;

public final class SelectionHandleCheck implements Function0 {
    public final OffsetProvider provider;
    public final int variant;

    public SelectionHandleCheck(OffsetProvider provider, int variant) {
        this.variant = variant;
        this.provider = provider;
    }

    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Boolean.valueOf(AndroidSelectionHandles_androidKt.a(this.provider));
            default:
                return Boolean.valueOf(AndroidSelectionHandles_androidKt.i(this.provider));
        }
    }
}
