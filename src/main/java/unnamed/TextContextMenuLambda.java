/*
 * Replays a call into the default text context menu dropdown provider as a Function2. The stored
 * primary, packed long and changed values are passed along with the Composer and the int given at
 * invoke.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TextContextMenuLambda implements Function2 {
    public final int primary;
    public final int changed;
    public final long packedValue;
    public final int variant;

    /**
     * Parameter order differs from field use: variant comes third and the long is passed second in
     * invoke.
     */
    public TextContextMenuLambda(int primary, int changed, int variant, long packedValue) {
        this.variant = variant;
        this.primary = primary;
        this.changed = changed;
        this.packedValue = packedValue;
    }

    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 calls DefaultTextContextMenuDropdownProvider_androidKt.a and any other value
        // its k method, with identical arguments.
        switch (this.variant) {
            case 0:
                return DefaultTextContextMenuDropdownProvider_androidKt.a(this.primary, this.packedValue, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return DefaultTextContextMenuDropdownProvider_androidKt.k(this.primary, this.packedValue, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
