/*
 * Captures a modifier, a content object and two int values, then on invoke forwards them with the
 * Composer and flags to one of four composables chosen by kind. The content field is typed Object
 * so it can hold either a Function2 slot lambda, for kinds 0 to 2, or a LazyListState for the
 * default branch. Kinds 0, 1 and 2 go to AndroidTextContextMenuToolbarProvider_androidKt,
 * PlatformDefaultTextContextMenuProviders_androidKt and SimpleLayoutKt. Every other kind goes to
 * workspaceListContent.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.foundation.text.selection.SimpleLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import org.solvevik.app.ContributionWorkspaceKt;

public final class ContextMenuProviderContent implements Function2 {
    // Selects which composable invoke runs.
    public final int kind;
    public final Object content;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * Only kinds 0 to 2 fit this constructor. Any kind of 3 or more reaches the default branch,
     * which casts content to LazyListState and so throws for a Function2.
     */
    public ContextMenuProviderContent(Modifier modifier, Function2 content, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes kind at 3 so invoke takes the default branch and casts content back to LazyListState.
     * Here content comes before modifier in the argument order, unlike the other constructor.
     */
    public ContextMenuProviderContent(LazyListState content, Modifier modifier, int changed, int defaults) {
        this.kind = 3;
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0:
                return AndroidTextContextMenuToolbarProvider_androidKt.f(this.modifier, (Function2) this.content, this.changed, this.defaults, (Composer) composer, (Integer) flags);
            case 1:
                return PlatformDefaultTextContextMenuProviders_androidKt.d(this.modifier, (Function2) this.content, this.changed, this.defaults, (Composer) composer, (Integer) flags);
            case 2:
                return SimpleLayoutKt.a(this.modifier, (Function2) this.content, this.changed, this.defaults, (Composer) composer, (Integer) flags);
            default:
                return ContributionWorkspaceKt.workspaceListContent((LazyListState) this.content, this.modifier, this.changed, this.defaults, (Composer) composer, (Integer) flags);
        }
    }
}
