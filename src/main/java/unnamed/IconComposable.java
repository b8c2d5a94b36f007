/*
 * Composable lambda that draws an icon through one of two IconKt overloads: selector 0 treats icon
 * as a Painter and any other value as an ImageVector. The description, modifier, tint and two int
 * values are captured once and passed unchanged, together with the Composer and int that invoke
 * unboxes.
 */
package unnamed;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function2;

public final class IconComposable implements Function2 {
    public final int selector;
    /**
     * Typed as Object so one field serves both paths; it must be a Painter when selector is 0 and
     * an ImageVector otherwise, or the cast in invoke throws.
     */
    public final Object icon;
    public final String contentDescription;
    public final Modifier modifier;
    public final long tint;
    public final int width;
    public final int height;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer c = (Composer) p1;
        int n = (Integer) p2;
        if (selector != 0) {
            return IconKt.b((ImageVector) icon, contentDescription, modifier, tint, width, height, c, n);
        }
        return IconKt.a((Painter) icon, contentDescription, modifier, tint, width, height, c, n);
    }

    public IconComposable(Object icon, String contentDescription, Modifier modifier, long tint, int width, int height, int selector) {
        this.selector = selector;
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        this.width = width;
        this.height = height;
    }
}
