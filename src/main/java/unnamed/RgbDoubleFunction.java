/*
 * DoubleFunction that binds one double and, on each call, passes it with the input x to Rgb.b when
 * selector is 0, or to Rgb.e otherwise, returning that result.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

public final class RgbDoubleFunction implements DoubleFunction {
    public final int selector;
    public final double value;

    @Override
    public final double invoke(double x) {
        if (selector == 0) {
            return Rgb.b(value, x);
        }
        return Rgb.e(value, x);
    }

    public RgbDoubleFunction(int selector, double value) {
        this.selector = selector;
        this.value = value;
    }
}
