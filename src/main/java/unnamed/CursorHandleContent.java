/*
 * Binds a modifier and a packed long to AndroidCursorHandle_androidKt.b, so the pair can be passed
 * around as a two-argument composable lambda that takes a Composer and flags.
 */
package unnamed;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class CursorHandleContent implements Function2 {
    public final long packedValue;
    public final Modifier modifier;

    public CursorHandleContent(Modifier modifier, long packedValue) {
        this.packedValue = packedValue;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The argument order flips from the constructor's: the long goes first, then the modifier.
        return AndroidCursorHandle_androidKt.b(this.packedValue, this.modifier, (Composer) composer, (Integer) flags);
    }
}
