/*
 * Turns a FloatProducer into a Function0 for one of two text field variants, chosen by the case
 * number.
 */
package unnamed;

import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.internal.FloatProducer;

import kotlin.jvm.functions.Function0;

public final class TextFieldFloatSource implements Function0 {
    public final int caseId;
    public final FloatProducer floatProducer;

    public TextFieldFloatSource(FloatProducer floatProducer, int caseId) {
        this.caseId = caseId;
        this.floatProducer = floatProducer;
    }

    @Override
    public final Object invoke() {
        // Case 0 goes to OutlinedTextFieldKt, and any other value, including a negative one, goes
        // to TextFieldKt.
        switch (this.caseId) {
            case 0: return OutlinedTextFieldKt.b(this.floatProducer);
            default: return TextFieldKt.a(this.floatProducer);
        }
    }
}
