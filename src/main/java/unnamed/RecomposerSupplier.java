/*
 * Holds a Recomposer and exposes one of two static Recomposer calls on it as a no-argument
 * Function0. Mode 0 calls e, and any other value calls a.
 */
package unnamed;

import androidx.compose.runtime.Recomposer;

import kotlin.jvm.functions.Function0;

public final class RecomposerSupplier implements Function0 {
    public final int mode;
    public final Recomposer recomposer;

    public RecomposerSupplier(Recomposer recomposer, int mode) {
        this.mode = mode;
        this.recomposer = recomposer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches receive the instance given to the constructor.
        return switch(this.mode) {
        case 0 -> Recomposer.e(this.recomposer);
        default -> Recomposer.a(this.recomposer);
        };
    }
}
