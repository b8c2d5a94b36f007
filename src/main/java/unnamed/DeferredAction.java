/*
 * Wraps a Function0 as a Runnable so it can go to code that only accepts Runnable; run() hands the
 * stored action to one of two static receivers chosen by kind.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Runnable {
    // Selects which handler run() delegates to.
    public final int kind;
    public final Function0 action;

    public DeferredAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AndroidComposeView.a(action);
                return;
            // Every kind other than 0 goes here.
            default:
                AndroidTextContextMenuToolbarProvider.i(action);
                return;
        }
    }
}
