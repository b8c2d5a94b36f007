/*
 * Defers one of two text field selection helper calls until invoke. classId decides both the
 * target and how the two stored objects are cast.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class SelectionManagerCall implements Function0 {
    public final int classId;
    public final Object first;
    public final Object second;

    public SelectionManagerCall(int classId, Object first, Object second) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Id 0 needs a TextFieldSelectionManager and a MutableState, while any other id needs a
        // CoroutineScope and a Function1. The casts happen only here, so a wrong pairing passes
        // the constructor and fails later at invoke.
        switch (this.classId) {
            case 0:
                return TextFieldSelectionManager_androidKt.k((TextFieldSelectionManager) this.first, (MutableState) this.second);
            default:
                return TextFieldSelectionManager_androidKt.g((CoroutineScope) this.first, (Function1) this.second);
        }
    }
}
