/*
 * Holds a ComponentDialog and, when invoked with no arguments, forwards it to one of two static
 * helpers on ComponentDialog, chosen by id.
 */
package unnamed;

import androidx.activity.ComponentDialog;

import kotlin.jvm.functions.Function0;

public final class ComponentDialogCallback implements Function0 {
    public final int id;
    public final ComponentDialog dialog;

    public ComponentDialogCallback(ComponentDialog dialog, int id) {
        this.id = id;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        // Only id 0 takes the first branch; every other value goes to the default.
        switch (id) {
            case 0:
                return ComponentDialog.a(dialog);
            default:
                return ComponentDialog.c(dialog);
        }
    }
}
