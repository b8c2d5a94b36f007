/*
 * Captures a Density and a float and, when invoked with no arguments, passes both to
 * SheetDefaultsKt.a for kind 0 or to SheetDefaultsKt.e for any other kind. Both values are final,
 * so repeated calls on one instance always pass the same inputs.
 */
package unnamed;

import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

public final class SheetDensityFunction implements Function0 {
    // Selects which sheet computation invoke runs.
    public final int kind;
    public final Density density;
    public final float value;

    public SheetDensityFunction(Density density, float value, int kind) {
        this.kind = kind;
        this.density = density;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SheetDefaultsKt.a(this.density, this.value);
            default:
                return SheetDefaultsKt.e(this.density, this.value);
        }
    }
}
