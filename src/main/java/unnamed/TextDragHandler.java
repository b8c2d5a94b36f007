/*
 * Binds a TextDragObserver into a one-argument function so it can be handed to gesture code; kind
 * 0 expects an Offset for the long-press drag path, while kind 1 and the fallback expect a
 * PointerInputChange for the selection gesture path.
 */
package unnamed;

import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function1;

public final class TextDragHandler implements Function1 {
    // Selects which drag callback invoke() delegates to.
    public final int kind;
    public final TextDragObserver textDragObserver;

    public TextDragHandler(TextDragObserver textDragObserver, int kind) {
        this.kind = kind;
        this.textDragObserver = textDragObserver;
    }

    @Override
    public final Object invoke(Object obj) {
        // No cast happens before the switch, so a wrong argument type fails only inside the chosen
        // branch.
        switch (kind) {
            case 0:
                return LongPressTextDragObserverKt.c(this.textDragObserver, (Offset) obj);
            case 1:
                return SelectionGesturesKt.b(this.textDragObserver, (PointerInputChange) obj);
            default:
                return SelectionGesturesKt.d(this.textDragObserver, (PointerInputChange) obj);
        }
    }
}
