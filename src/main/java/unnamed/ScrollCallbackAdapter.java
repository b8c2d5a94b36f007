/*
 * Captures one int and, when invoked with no arguments, passes it to either a relay-probe listener
 * helper or a ScrollKt helper, depending on the stored selector.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;

import com.bririria.quartz.nip66RelayMonitor.reachability.RelayProber$probeWave$connListener$1;

import kotlin.jvm.functions.Function0;

public final class ScrollCallbackAdapter implements Function0 {

    public final int kind;

    /**
     * Only this value reaches the helper. Kind 0 selects the listener branch, and every other kind
     * selects ScrollKt.a.
     */
    public final int value;

    public ScrollCallbackAdapter(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return RelayProber$probeWave$connListener$1.a(this.value);
            default:
                return ScrollKt.a(this.value);
        }
    }
}
