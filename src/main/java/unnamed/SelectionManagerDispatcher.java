package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import kotlin.jvm.functions.Function1;

/** Function1 that forwards the captured {@link TextFieldSelectionManager} and its argument to a target chosen by {@link #kind}. */
public final class SelectionManagerDispatcher implements Function1 {
    /** Selects the target the call forwards to. */
    public final int kind;
    public final TextFieldSelectionManager manager;

    /**
     * The manager is fixed at construction and shared by both targets.
     */
    public SelectionManagerDispatcher(TextFieldSelectionManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object p1) {
        // Kind 0 takes a DisposableEffectScope; any other kind treats p1 as LayoutCoordinates.
        switch (kind) {
            case 0:
                return CoreTextFieldKt.e(manager, (androidx.compose.runtime.DisposableEffectScope) p1);
            default:
                return TextFieldSelectionManager.b(manager, (androidx.compose.ui.layout.LayoutCoordinates) p1);
        }
    }
}
