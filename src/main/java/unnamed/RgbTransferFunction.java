/*
 * Turns a set of TransferParameters into a DoubleFunction that takes and returns a double. It
 * forwards each input with the parameters to one of eight Rgb.Companion functions. Kinds 0 to 6
 * select a, d, b, g, f, e and h in that order, and any other kind selects c. For example, kind 3
 * with input 0.5 calls Rgb.Companion.g(parameters, 0.5).
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class RgbTransferFunction implements DoubleFunction {
    // Selects which transfer function invoke runs.
    public final int kind;
    public final TransferParameters parameters;

    public RgbTransferFunction(TransferParameters parameters, int kind) {
        this.kind = kind;
        this.parameters = parameters;
    }

    @Override
    public final double invoke(double x) {
        switch (this.kind) {
            case 0:
                return Rgb.Companion.a(this.parameters, x);
            case 1:
                return Rgb.Companion.d(this.parameters, x);
            case 2:
                return Rgb.Companion.b(this.parameters, x);
            case 3:
                return Rgb.Companion.g(this.parameters, x);
            case 4:
                return Rgb.Companion.f(this.parameters, x);
            case 5:
                return Rgb.Companion.e(this.parameters, x);
            case 6:
                return Rgb.Companion.h(this.parameters, x);
            default:
                return Rgb.Companion.c(this.parameters, x);
        }
    }
}
