package unnamed;

import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.IntRect;

import kotlin.jvm.functions.Function2;

import org.solvevik.app.MainActivityKt;

/**
 * Holds a MutableState for two unrelated two-argument callbacks whose argument types differ. With
 * classId 0, both arguments must be IntRect values for AndroidMenu_androidKt.c. With any other
 * value, they must be a Composer and an Integer for mainStateContent.
 */
public final class ComposeStateAction implements Function2 {
    // Selects which callback invoke() runs.
    public final int classId;
    public final MutableState valueState;

    public ComposeStateAction(MutableState valueState, int classId) {
        this.classId = classId;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument types are checked only by the casts inside the chosen branch, so whoever
        // creates the instance must pass arguments that match its classId.
        switch (this.classId) {
            case 0:
                return AndroidMenu_androidKt.c(this.valueState, (IntRect) obj, (IntRect) obj2);
            default:
                return MainActivityKt.mainStateContent(this.valueState, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
