package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import org.solvevik.app.AdminPanelKt;
import org.solvevik.app.MainActivityKt;

/**
 * Binds a label string to one of two composable label functions so that Compose can call it with a
 * Composer and change flags. A classId of 0 renders the admin panel label, and any other value
 * renders the main screen label.
 */
public final class ComposableAction implements Function2 {
    // Selects which composable invoke() renders.
    public final int classId;
    public final String text;

    public ComposableAction(String text, int classId) {
        this.classId = classId;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is unboxed before the switch, so a null value throws
        // NullPointerException whichever branch would run.
        int intValue = ((Integer) obj2).intValue();
        switch (this.classId) {
            case 0:
                return AdminPanelKt.adminPanelLabel(this.text, composer, intValue);
            default:
                return MainActivityKt.mainScreenLabel(this.text, composer, intValue);
        }
    }
}
