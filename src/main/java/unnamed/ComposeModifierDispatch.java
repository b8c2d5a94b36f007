/*
 * Wraps a Modifier, a nested two-argument content function and an int so that a Compose runtime
 * can call them later with a Composer and an Integer. invoke unpacks those two arguments and
 * forwards all five values to one of two static text context menu provider functions chosen by
 * classId.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposeModifierDispatch implements Function2 {
    /**
     * Selects the target: 0 picks the dropdown provider, and any other value picks the platform
     * default providers.
     */
    public final int classId;
    public final int changed;
    public final Function2 content;
    public final Modifier modifier;

    public ComposeModifierDispatch(Modifier modifier, Function2 content, int changed, int classId) {
        this.classId = classId;
        this.changed = changed;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument must be a boxed Integer. Any other type fails with
        // ClassCastException before either branch runs.
        int intValue = ((Integer) obj2).intValue();
        return switch (this.classId) {
            case 0 -> DefaultTextContextMenuDropdownProvider_androidKt.h(this.modifier, this.content, this.changed, composer, intValue);
            default -> PlatformDefaultTextContextMenuProviders_androidKt.a(this.modifier, this.content, this.changed, composer, intValue);
        };
    }
}
