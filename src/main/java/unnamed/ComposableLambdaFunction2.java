/*
 * Serves as one reusable two-argument function for many composable call sites. It captures a
 * subject, an extra value and an int, then on each invoke casts them by kind and forwards them,
 * with the Composer and changed flags, to a matching static function. Kinds 0 through 15 have
 * explicit branches and every other value takes the default. Nothing checks the captured objects
 * until invoke, where a mismatch between kind and stored types throws ClassCastException.
 */
package unnamed;

import android.content.Intent;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.text.AnnotatedStringResolveInlineContentKt;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.material3.BasicAlertDialogOverrideScope;
import androidx.compose.material3.DefaultBasicAlertDialogOverride;
import androidx.compose.material3.DefaultNavigationBarOverride;
import androidx.compose.material3.NavigationBarOverrideScope;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.solvevik.app.CompassUiKt;
import org.solvevik.app.MainActivityKt;
import org.solvevik.app.SearchHit;
import org.solvevik.app.TopicPage;

public final class ComposableLambdaFunction2 implements Function2 {
    /**
     * Selects the branch in invoke and is set once, so a given instance always calls the same
     * target.
     */
    public final int kind;
    /**
     * Passed as the target's first argument, and its runtime type depends on kind: a SearchHit for
     * kind 3, a TopicPage for kind 4, a String for kind 2.
     */
    public final Object subject;
    /**
     * Passed through unchanged as the target's int parameter, third in most calls but second for
     * kind 12.
     */
    public final int index;
    public final Object extra;

    /**
     * Shortcut for the lazy-layout case that fixes kind 12, so invoke calls
     * LazyLayoutItemContentFactoryKt.b with the item provider, index and extra.
     */
    public ComposableLambdaFunction2(LazyLayoutItemProvider itemProvider, Object extra, int index) {
        this.kind = 12;
        this.subject = itemProvider;
        this.index = index;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                return AnnotatedStringResolveInlineContentKt.a((AnnotatedString) subject, (List) extra, index, (Composer) composer, (Integer) changed);
            case 1:
                return CanvasKt.a((Modifier) subject, (Function1) extra, index, (Composer) composer, (Integer) changed);
            case 2:
                // Kinds 2 to 4 call into CompassUiKt with a String plus Function1, a SearchHit
                // plus Function0, or a TopicPage plus Function0.
                return CompassUiKt.podcastViewPickerRecompose((String) subject, (Function1) extra, index, (Composer) composer, (Integer) changed);
            case 3:
                return CompassUiKt.searchRowRecompose((SearchHit) subject, (Function0) extra, index, (Composer) composer, (Integer) changed);
            case 4:
                return CompassUiKt.topicRowRecompose((TopicPage) subject, (Function0) extra, index, (Composer) composer, (Integer) changed);
            case 5:
                return ComposableLambdaImpl.e((ComposableLambdaImpl) subject, extra, index, (Composer) composer, (Integer) changed);
            case 6:
                return CompositionLocalKt.a((ProvidedValue) subject, (Function2) extra, index, (Composer) composer, (Integer) changed);
            case 7:
                return CompositionLocalKt.b((ProvidedValue[]) subject, (Function2) extra, index, (Composer) composer, (Integer) changed);
            case 8:
                return ContextMenuScope.b((ContextMenuScope) subject, (ContextMenuColors) extra, index, (Composer) composer, (Integer) changed);
            case 9:
                return DefaultBasicAlertDialogOverride.a((DefaultBasicAlertDialogOverride) subject, (BasicAlertDialogOverrideScope) extra, index, (Composer) composer, (Integer) changed);
            case 10:
                return DefaultNavigationBarOverride.a((DefaultNavigationBarOverride) subject, (NavigationBarOverrideScope) extra, index, (Composer) composer, (Integer) changed);
            case 11:
                return DefaultTextContextMenuDropdownProvider_androidKt.b((TextContextMenuSession) subject, (TextContextMenuData) extra, index, (Composer) composer, (Integer) changed);
            case 12:
                // The only branch where index comes before extra in the call.
                return LazyLayoutItemContentFactoryKt.b((LazyLayoutItemProvider) subject, index, extra, (Composer) composer, (Integer) changed);
            case 13:
                return MainActivityKt.LaunchIntentEffect((Intent) subject, (Function0) extra, index, (Composer) composer, (Integer) changed);
            case 14:
                return SheetDefaultsKt.d((ColumnScope) subject, (Function2) extra, index, (Composer) composer, (Integer) changed);
            case 15:
                return TextKt.c((TextStyle) subject, (Function2) extra, index, (Composer) composer, (Integer) changed);
            // Covers kind 16 and any other value beyond 15, and requires the subject to be a
            // Transition.
            default:
                return Transition.a((Transition) subject, extra, index, (Composer) composer, (Integer) changed);
        }
    }

    /**
     * General constructor for every kind; it takes index before kind and stores any subject
     * without checking it against the chosen kind.
     */
    public ComposableLambdaFunction2(Object subject, Object extra, int index, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.extra = extra;
        this.index = index;
    }
}
