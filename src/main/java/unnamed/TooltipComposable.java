/*
 * Composable lambda that holds every argument for a tooltip call and renders it through either
 * BasicTooltipKt.f or TooltipKt.a. Each constructor fixes the selector: the one taking a Function2
 * body sets 0 and the one taking a Function3 body sets 1. Both store the body in the shared
 * bodyContent field, typed as the common Function supertype, and invoke casts it back to match the
 * branch. The two targets take the body and tooltipContent in swapped positions, so invoke
 * reorders them instead of passing the fields in declaration order.
 */
package unnamed;

import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TooltipComposable implements Function2 {
    public final int selector;
    public final PopupPositionProvider positionProvider;

    public final Function2 tooltipContent;
    public final TooltipState tooltipState;
    public final Modifier modifier;
    public final Function0 onDismiss;
    public final boolean isPersistent;
    public final boolean isVisible;
    public final boolean focusable;
    /**
     * Holds a Function2 when selector is 0 and a Function3 when it is 1; because each constructor
     * sets both together, the cast in invoke matches.
     */
    public final Function bodyContent;
    public final int width;
    public final int height;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer c = (Composer) p1;
        int n = (Integer) p2;
        switch (selector) {
            // Listed first, default still matches every value except 1; since the constructors
            // only produce 0 or 1, this branch is the one taken for selector 0.
            default: {
                return BasicTooltipKt.f(positionProvider, tooltipContent, tooltipState, modifier, onDismiss, isPersistent, isVisible, focusable, (Function2) bodyContent, width, height, c, n);
            }
            case 1: {
                // Here bodyContent is passed second and tooltipContent near the end, the reverse
                // of the BasicTooltipKt.f call.
                return TooltipKt.a(positionProvider, (Function3) bodyContent, tooltipState, modifier, onDismiss, isPersistent, isVisible, focusable, tooltipContent, width, height, c, n);
            }
        }
    }

    public TooltipComposable(PopupPositionProvider positionProvider, Function2 tooltipContent, TooltipState tooltipState, Modifier modifier, Function0 onDismiss, boolean isPersistent, boolean isVisible, boolean focusable, Function2 bodyContent, int width, int height) {
        this.selector = 0;
        this.positionProvider = positionProvider;
        this.tooltipContent = tooltipContent;
        this.tooltipState = tooltipState;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.isPersistent = isPersistent;
        this.isVisible = isVisible;
        this.focusable = focusable;
        this.bodyContent = bodyContent;
        this.width = width;
        this.height = height;
    }

    /**
     * The only way to get selector 1; its parameter order mirrors the TooltipKt.a call, with the
     * Function3 body second.
     */
    public TooltipComposable(PopupPositionProvider positionProvider, Function3 bodyContent, TooltipState tooltipState, Modifier modifier, Function0 onDismiss, boolean isPersistent, boolean isVisible, boolean focusable, Function2 tooltipContent, int width, int height) {
        this.selector = 1;
        this.positionProvider = positionProvider;
        this.bodyContent = bodyContent;
        this.tooltipState = tooltipState;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.isPersistent = isPersistent;
        this.isVisible = isVisible;
        this.focusable = focusable;
        this.tooltipContent = tooltipContent;
        this.width = width;
        this.height = height;
    }
}
