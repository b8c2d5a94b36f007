package unnamed;

import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Wraps one of three node calls behind a single Function1, picked by kind; the argument type must
 * match the chosen call or the cast fails.
 */
public final class TextStringNodeFunction implements Function1 {
    public final int kind;
    public final TextStringSimpleNode node;

    public TextStringNodeFunction(TextStringSimpleNode node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean result;
        switch (this.kind) {
            case 0:
                result = TextStringSimpleNode.e(this.node, (List) obj);
                break;
            case 1:
                result = TextStringSimpleNode.d(this.node, (AnnotatedString) obj);
                break;
            default:
                // Any kind other than 0 or 1 lands here, so the argument must then be a Boolean.
                result = TextStringSimpleNode.a(this.node, (Boolean) obj);
                break;
        }
        // The boolean result is boxed because Function1 returns Object.
        return Boolean.valueOf(result);
    }
}
