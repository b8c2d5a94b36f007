/*
 * Bundles thirty three-argument functions into one Function3 whose stored selector routes each
 * call to a fixed static helper. The first three branches cast their arguments to a MeasureScope,
 * a Measurable and Constraints, the inputs of a layout measure step. Every other branch casts to a
 * scope, colors or lambda, then a Composer and an Integer, the parameter shape of a composable
 * lambda. Nothing is kept between calls apart from the selector, so one instance per selector can
 * be shared.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ComposableSingletons$ContextMenuUiKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.text.ComposableSingletons$BasicTextFieldKt;
import androidx.compose.foundation.text.ComposableSingletons$CoreTextFieldKt;
import androidx.compose.material3.BadgeKt;
import androidx.compose.material3.internal.AccessibilityUtilKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.solvevik.app.ComposableSingletons$AdminPanelKt;
import org.solvevik.app.ComposableSingletons$CompassUiKt;
import org.solvevik.app.ComposableSingletons$ContributionWorkspaceKt;
import org.solvevik.app.ComposableSingletons$MainActivityKt;

public final class ComposableSingletonsAdapter implements Function3 {
    /**
     * Selects the branch: 0 to 28 each have their own case, and all other values run the
     * MainActivityKt.a default.
     */
    public final int kind;

    public ComposableSingletonsAdapter(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Arguments arrive untyped, so a selector paired with the wrong argument types fails with
        // a ClassCastException at that branch's cast when invoked, not at construction.
        switch (kind) {
            case 0:
                // Cases 0 to 2 form the measuring group and return whatever their helper builds
                // from the scope, measurable and constraints.
                return AccessibilityUtilKt.f((MeasureScope) p1, (Measurable) p2, (Constraints) p3);
            case 1:
                return AccessibilityUtilKt.d((MeasureScope) p1, (Measurable) p2, (Constraints) p3);
            case 2:
                return BadgeKt.a((MeasureScope) p1, (Measurable) p2, (Constraints) p3);
            case 3:
                // Cases 3 to 7 pass a RowScope to AdminPanel helpers in the letter order a, e, b,
                // d, c. The selector number does not follow the helper letter.
                return ComposableSingletons$AdminPanelKt.a((RowScope) p1, (Composer) p2, (Integer) p3);
            case 4:
                return ComposableSingletons$AdminPanelKt.e((RowScope) p1, (Composer) p2, (Integer) p3);
            case 5:
                return ComposableSingletons$AdminPanelKt.b((RowScope) p1, (Composer) p2, (Integer) p3);
            case 6:
                return ComposableSingletons$AdminPanelKt.d((RowScope) p1, (Composer) p2, (Integer) p3);
            case 7:
                return ComposableSingletons$AdminPanelKt.c((RowScope) p1, (Composer) p2, (Integer) p3);
            case 8:
                // Cases 8 to 11 and 17 take a Function2 as the first argument instead of a scope,
                // handing the text-field helpers a content lambda.
                return ComposableSingletons$BasicTextFieldKt.c((Function2) p1, (Composer) p2, (Integer) p3);
            case 9:
                return ComposableSingletons$BasicTextFieldKt.d((Function2) p1, (Composer) p2, (Integer) p3);
            case 10:
                return ComposableSingletons$BasicTextFieldKt.a((Function2) p1, (Composer) p2, (Integer) p3);
            case 11:
                return ComposableSingletons$BasicTextFieldKt.b((Function2) p1, (Composer) p2, (Integer) p3);
            case 12:
                return ComposableSingletons$CompassUiKt.e((RowScope) p1, (Composer) p2, (Integer) p3);
            case 13:
                return ComposableSingletons$CompassUiKt.d((RowScope) p1, (Composer) p2, (Integer) p3);
            case 14:
                // Case 14 is the only branch whose first argument is a ContextMenuColors.
                return ComposableSingletons$ContextMenuUiKt.a((ContextMenuColors) p1, (Composer) p2, (Integer) p3);
            case 15:
                // Cases 15, 19, 27 and 28 expect a LazyItemScope, while most other composable
                // branches expect a RowScope. Each selector fits only its own kind of first
                // argument.
                return ComposableSingletons$ContributionWorkspaceKt.c((LazyItemScope) p1, (Composer) p2, (Integer) p3);
            case 16:
                return ComposableSingletons$ContributionWorkspaceKt.b((RowScope) p1, (Composer) p2, (Integer) p3);
            case 17:
                return ComposableSingletons$CoreTextFieldKt.a((Function2) p1, (Composer) p2, (Integer) p3);
            case 18:
                // Cases 18 to 28 and the default all go to MainActivityKt with helper letters in
                // no order. Each selector value must stay paired with its letter.
                return ComposableSingletons$MainActivityKt.d((RowScope) p1, (Composer) p2, (Integer) p3);
            case 19:
                return ComposableSingletons$MainActivityKt.r((LazyItemScope) p1, (Composer) p2, (Integer) p3);
            case 20:
                return ComposableSingletons$MainActivityKt.t((RowScope) p1, (Composer) p2, (Integer) p3);
            case 21:
                return ComposableSingletons$MainActivityKt.n((RowScope) p1, (Composer) p2, (Integer) p3);
            case 22:
                return ComposableSingletons$MainActivityKt.f((RowScope) p1, (Composer) p2, (Integer) p3);
            case 23:
                return ComposableSingletons$MainActivityKt.p((RowScope) p1, (Composer) p2, (Integer) p3);
            case 24:
                return ComposableSingletons$MainActivityKt.o((RowScope) p1, (Composer) p2, (Integer) p3);
            case 25:
                return ComposableSingletons$MainActivityKt.e((RowScope) p1, (Composer) p2, (Integer) p3);
            case 26:
                return ComposableSingletons$MainActivityKt.m((RowScope) p1, (Composer) p2, (Integer) p3);
            case 27:
                return ComposableSingletons$MainActivityKt.w((LazyItemScope) p1, (Composer) p2, (Integer) p3);
            case 28:
                return ComposableSingletons$MainActivityKt.i((LazyItemScope) p1, (Composer) p2, (Integer) p3);
            default:
                return ComposableSingletons$MainActivityKt.a((RowScope) p1, (Composer) p2, (Integer) p3);
        }
    }
}
