/*
 * Wraps a context-menu item call as a Kotlin Function8, so it can be stored and later invoked with
 * eight untyped arguments.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ComposableSingletons$ContextMenuUiKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function8;

public final class ContextMenuItemFunction implements Function8 {
    @Override
    public final Object invoke(Object modifier, Object label, Object enabled, Object colors, Object icon, Object onClick, Object composer, Object changed) {
        // Each argument is cast by its position. Swapping label and enabled, for instance, fails
        // the String or Boolean cast with ClassCastException.
        return ComposableSingletons$ContextMenuUiKt.b((Modifier) modifier, (String) label, (Boolean) enabled, (ContextMenuColors) colors, (Function3) icon, (Function0) onClick, (Composer) composer, (Integer) changed);
    }
}
