/*
 * Lets one Function1 class act as the placement block for eight layouts, each placing a single
 * captured Placeable. invoke casts its argument to Placeable.PlacementScope and passes the
 * Placeable first, then the scope, to the target kind selects. The Placeable is final, so placing
 * a different one needs a new instance.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsProviderModifierNode;
import androidx.compose.foundation.text.TextFieldSizeKt;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.material3.BadgeKt;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

/** Placement lambda that places the captured {@link Placeable} through a target chosen by {@link #kind}. */
public final class PlacementDispatcher implements Function1 {
    /** Selects the target the call forwards to. */
    public final int kind;
    /**
     * Set once in the constructor and passed unchanged on every invocation.
     */
    public final Placeable placeable;

    public PlacementDispatcher(int kind, Placeable placeable) {
        this.kind = kind;
        this.placeable = placeable;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object p1) {
        // Values 0 to 6 pick their own case, and 7 or any value outside 0 to 6 reaches the
        // TooltipKt target.
        switch (kind) {
            case 0:
                return BadgeKt.b(placeable, (Placeable.PlacementScope) p1);
            case 1:
                return LazyLayoutBeyondBoundsProviderModifierNode.a(placeable, (Placeable.PlacementScope) p1);
            case 2:
                return SliderDefaults.e(placeable, (Placeable.PlacementScope) p1);
            case 3:
                return TextAnnotatedStringNode.b(placeable, (Placeable.PlacementScope) p1);
            case 4:
                return TextFieldImplKt.b(placeable, (Placeable.PlacementScope) p1);
            case 5:
                return TextFieldSizeKt.c(placeable, (Placeable.PlacementScope) p1);
            case 6:
                return TextStringSimpleNode.c(placeable, (Placeable.PlacementScope) p1);
            default:
                return TooltipKt.b(placeable, (Placeable.PlacementScope) p1);
        }
    }
}
