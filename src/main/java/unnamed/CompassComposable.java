/*
 * Wraps a Function0 as a two-argument composable lambda: invoke unboxes the Composer and the int
 * passed in and hands them, with the stored content, to one of two UI functions picked by
 * selector.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.solvevik.app.CompassUiKt;
import org.solvevik.app.ContributionWorkspaceKt;

public final class CompassComposable implements Function2 {
    public final int selector;
    public final Function0 content;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer p = (Composer) p1;
        int n = (Integer) p2;
        // Only 0 routes to draftIconButtonContent; any other value, negatives included, goes to
        // renderCloseButton.
        switch (selector) {
            case 0: {
                return CompassUiKt.draftIconButtonContent(content, p, n);
            }
            default: {
                return ContributionWorkspaceKt.renderCloseButton(content, p, n);
            }
        }
    }

    public CompassComposable(int selector, Function0 content) {
        this.selector = selector;
        this.content = content;
    }
}
