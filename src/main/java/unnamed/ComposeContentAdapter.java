/*
 * Adapts a Compose-style two-argument callback, which receives a Composer and an Integer, into a
 * call to one of two static functions. classId chooses the function, and the stored int value is
 * passed first.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import org.solvevik.app.CompassUiKt;
import org.solvevik.app.MainActivityKt;

public final class ComposeContentAdapter implements Function2 {
    public final int classId;
    public final int value;

    /**
     * The arguments arrive value first and classId second. Swapping them at a call site silently
     * selects the other branch.
     */
    public ComposeContentAdapter(int value, int classId) {
        this.classId = classId;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Only classId 0 reaches CompassUiKt. Every other value, including negatives, falls
        // through to MainActivityKt.
        switch (this.classId) {
            case 0:
                return CompassUiKt.w(this.value, composer, intValue);
            default:
                return MainActivityKt.J(this.value, composer, intValue);
        }
    }
}
