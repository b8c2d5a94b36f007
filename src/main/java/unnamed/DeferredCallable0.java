/*
 * Wraps one Function0 and, when invoked, passes it to Handshake.a for index 0 or to
 * ModalBottomSheetKt.r for any other index, returning that result.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;

import kotlin.jvm.functions.Function0;

import okhttp3.Handshake;

// Shared no-argument lambda wrapping another function; the switch index selects the target.
public final class DeferredCallable0 implements Function0 {
    /**
     * Not invoked by this class; it is passed whole as an argument, so whether and when it runs is
     * decided by the target.
     */
    public final Function0 function;
    public final int switchIndex;

    public DeferredCallable0(int switchIndex, Function0 function) {
        this.switchIndex = switchIndex;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        switch (switchIndex) {
            case 0:
                return Handshake.a(function);
            default:
                return ModalBottomSheetKt.r(function);
        }
    }
}
