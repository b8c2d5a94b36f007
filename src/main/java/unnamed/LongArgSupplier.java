/*
 * Supplier that feeds one stored long to one of four static helpers and returns the result:
 * selector 0 goes to AdaptiveRelayLimiter.c, 1 to ContextMenuPopupPositionProvider.a, 2 to
 * RelayProber$probeWave$subListener$1.d, and any other value to that listener's b.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProvider;

import com.bririria.quartz.nip01Core.relay.client.accessories.AdaptiveRelayLimiter;
import com.bririria.quartz.nip66RelayMonitor.reachability.RelayProber$probeWave$subListener$1;

import kotlin.jvm.functions.Function0;

public final class LongArgSupplier implements Function0 {
    public final int selector;
    public final long value;

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: {
                return AdaptiveRelayLimiter.c(value);
            }
            case 1: {
                return ContextMenuPopupPositionProvider.a(value);
            }
            case 2: {
                return RelayProber$probeWave$subListener$1.d(value);
            }
            default: {
                return RelayProber$probeWave$subListener$1.b(value);
            }
        }
    }

    /**
     * Parameters come as value then selector, the reverse of the field order.
     */
    public LongArgSupplier(long value, int selector) {
        this.selector = selector;
        this.value = value;
    }
}
