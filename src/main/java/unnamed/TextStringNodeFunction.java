/*
 * One-argument function that applies one of three static TextStringSimpleNode helpers to a held
 * node and the argument, boxing the helper's boolean result.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextStringNodeFunction implements Function1 {
    public final int kind;
    public final TextStringSimpleNode node;

    public TextStringNodeFunction(TextStringSimpleNode node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects a List, kind 1 an AnnotatedString and any other kind a Boolean; an
        // argument of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(TextStringSimpleNode.e(this.node, (List) obj));
            case 1:
                return Boolean.valueOf(TextStringSimpleNode.d(this.node, (AnnotatedString) obj));
            default:
                return Boolean.valueOf(TextStringSimpleNode.a(this.node, (Boolean) obj));
        }
    }
}
