package unnamed;

import androidx.compose.foundation.ScrollNode;
import androidx.compose.foundation.layout.InsetsPaddingModifierNode;
import androidx.compose.material3.MinimumInteractiveModifierNode;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.ParagraphInfo;

import kotlin.jvm.functions.Function1;

/**
 * Captures two ints and an object for one of four callbacks that receive a single argument on each
 * call. Three branches place a Placeable inside a PlacementScope through modifier or scroll node
 * helpers. The default branch instead treats the stored object as a Path and the argument as a
 * ParagraphInfo for MultiParagraph.a. The meaning of wrappedPlacable therefore depends on classId.
 */
public final class PlacementAction implements Function1 {
    // Selects which placement callback invoke() runs.
    public final int classId;
    public final int horizontalPosition;
    /**
     * Typed as Object because the default branch casts it to Path while the other branches cast it
     * to Placeable.
     */
    public final Object wrappedPlacable;
    public final int verticalPosition;

    /**
     * Fixes classId at 1, so invoke() always calls MinimumInteractiveModifierNode.a, and the
     * parameter type ensures that the stored object is a Placeable.
     */
    public PlacementAction(int horizontalPosition, int verticalPosition, Placeable wrappedPlacable) {
        this.classId = 1;
        this.horizontalPosition = horizontalPosition;
        this.wrappedPlacable = wrappedPlacable;
        this.verticalPosition = verticalPosition;
    }

    /**
     * The general form: the caller must pass an object that matches classId, such as a Placeable
     * for 0 to 2 or a Path otherwise, because nothing is checked until invoke() casts it.
     */
    public PlacementAction(Object wrappedPlacable, int horizontalPosition, int verticalPosition, int classId) {
        this.classId = classId;
        this.wrappedPlacable = wrappedPlacable;
        this.horizontalPosition = horizontalPosition;
        this.verticalPosition = verticalPosition;
    }

    @Override
    public final Object invoke(Object obj) {
        // The Placeable branches pass the arguments as horizontal, placeable, vertical, then
        // scope. MultiParagraph.a takes the path first and the ParagraphInfo last.
        switch (this.classId) {
            case 0:
                return InsetsPaddingModifierNode.c(this.horizontalPosition, (Placeable) this.wrappedPlacable, this.verticalPosition, (Placeable.PlacementScope) obj);
            case 1:
                return MinimumInteractiveModifierNode.a(this.horizontalPosition, (Placeable) this.wrappedPlacable, this.verticalPosition, (Placeable.PlacementScope) obj);
            case 2:
                return ScrollNode.c(this.horizontalPosition, (Placeable) this.wrappedPlacable, this.verticalPosition, (Placeable.PlacementScope) obj);
            default:
                return MultiParagraph.a((Path) this.wrappedPlacable, this.horizontalPosition, this.verticalPosition, (ParagraphInfo) obj);
        }
    }
}
