/*
 * Captures a SliderState and a float, so a slider measure call can be handed over as a Function3
 * that takes a measure scope, a measurable and constraints.
 */
package unnamed;

import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function3;

public final class SliderMeasureFunction implements Function3 {
    public final SliderState sliderState;
    public final float value;

    public SliderMeasureFunction(SliderState sliderState, float value) {
        this.value = value;
        this.sliderState = sliderState;
    }

    @Override
    public final Object invoke(Object scope, Object measurable, Object constraints) {
        // The captured float goes first and the state second, the reverse of the constructor's
        // order. The three lambda arguments follow as given.
        return SliderDefaults.d(this.value, this.sliderState, (MeasureScope) scope, (Measurable) measurable, (Constraints) constraints);
    }
}
