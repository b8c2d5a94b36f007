/*
 * Adapts an Rgb color space into a DoubleFunction so one of its two curves can be passed as a
 * value; kind 0 calls Rgb.a and every other kind calls Rgb.c, both with the same x.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

public final class RgbCurveFunction implements DoubleFunction {
    // Selects which Rgb transfer function invoke() delegates to.
    public final int kind;
    public final Rgb rgb;

    public RgbCurveFunction(Rgb rgb, int kind) {
        this.kind = kind;
        this.rgb = rgb;
    }

    @Override
    public final double invoke(double x) {
        switch (kind) {
            case 0:
                return Rgb.a(rgb, x);
            default:
                return Rgb.c(rgb, x);
        }
    }
}
