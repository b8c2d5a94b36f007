/*
 * Holds a content color, a TextStyle, a content function and flags. When invoked with a Composer
 * and a boxed Integer, it passes all of them to ProvideContentColorTextStyleKt for id 0 and to
 * TextFieldImplKt for any other id. Both branches take the same arguments in the same order, so
 * only id distinguishes them.
 */
package unnamed;

import androidx.compose.material3.internal.ProvideContentColorTextStyleKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class TextStyleContentLambda implements Function2 {
    public final int id;
    /**
     * Kept as a raw long and passed unchanged to whichever helper id selects.
     */
    public final long contentColor;
    public final TextStyle textStyle;
    public final Function2 content;
    public final int flags;

    public TextStyleContentLambda(long contentColor, TextStyle textStyle, Function2 content, int flags, int id) {
        this.id = id;
        this.contentColor = contentColor;
        this.textStyle = textStyle;
        this.content = content;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (id) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return ProvideContentColorTextStyleKt.a(contentColor, textStyle, content, flags, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return TextFieldImplKt.e(contentColor, textStyle, content, flags, composer2, intValue2);
        }
    }
}
