/*
 * Binds a TextFieldSelectionManager to one of eight static calls and exposes the pair as a
 * Function0. Modes 0 to 4 go to TextFieldSelectionManagerKt. Modes 5 and 6 go to
 * TextFieldSelectionManager_androidKt, and so does the default, which covers 7 and any other
 * value.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;

import kotlin.jvm.functions.Function0;

public final class SelectionManagerSupplier implements Function0 {
    public final int mode;
    /**
     * Passed to every branch; the supplier never reads or changes it itself.
     */
    public final TextFieldSelectionManager manager;

    public SelectionManagerSupplier(TextFieldSelectionManager manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The result of the chosen call is returned as is, with no boxing or conversion here.
        return switch(this.mode) {
        case 0 -> TextFieldSelectionManagerKt.f(this.manager);
        case 1 -> TextFieldSelectionManagerKt.a(this.manager);
        case 2 -> TextFieldSelectionManagerKt.e(this.manager);
        case 3 -> TextFieldSelectionManagerKt.d(this.manager);
        case 4 -> TextFieldSelectionManagerKt.b(this.manager);
        case 5 -> TextFieldSelectionManager_androidKt.h(this.manager);
        case 6 -> TextFieldSelectionManager_androidKt.e(this.manager);
        default -> TextFieldSelectionManager_androidKt.b(this.manager);
        };
    }
}
