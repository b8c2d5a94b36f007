/*
 * Captures five values as a Runnable; the constructor that runs sets action, and run() casts the
 * generic slots back to the types that constructor stored. The text layout constructor puts
 * TextStyle, LayoutDirection, Density and FontFamily.Resolver into first through fourth; the
 * Tracer constructor reuses the same slots for a Tracer, Function0, MutableLiveData and Completer,
 * with the string in text either way.
 */
package unnamed;

import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.work.OperationKt;
import androidx.work.Tracer;

import kotlin.jvm.functions.Function0;

public final class DeferredTextTask implements Runnable {
    // 0: text layout warm-up, 1: work operation.
    public final int action;
    public final Object first;
    public final Object second;
    public final String text;
    public final Object third;
    public final Object fourth;

    public DeferredTextTask(TextStyle textStyle, LayoutDirection layoutDirection, String text, Density density, FontFamily.Resolver fontFamilyResolver) {
        this.action = 0;
        this.first = textStyle;
        this.second = layoutDirection;
        this.text = text;
        this.third = density;
        this.fourth = fontFamilyResolver;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                BasicText_androidKt.b((TextStyle) first, (LayoutDirection) second, text, (Density) third, (FontFamily.Resolver) fourth);
                return;
            default:
                // These casts match only the slot order of the second constructor, where second
                // holds the Function0 and third the MutableLiveData; swapping those assignments
                // would make this line fail at run time.
                OperationKt.b((Tracer) first, text, (Function0) second, (MutableLiveData) third, (CallbackToFutureAdapter.Completer) fourth);
                return;
        }
    }

    public DeferredTextTask(Tracer tracer, String tag, Function0 operation, MutableLiveData operationState, CallbackToFutureAdapter.Completer completer) {
        this.action = 1;
        this.first = tracer;
        this.text = tag;
        this.second = operation;
        this.third = operationState;
        this.fourth = completer;
    }
}
