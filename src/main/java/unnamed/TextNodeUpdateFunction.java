/*
 * Binds one annotated string text node to a one-argument function that passes the node and its
 * argument to one of three static methods on the node class.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextNodeUpdateFunction implements Function1 {
    public final int id;
    public final TextAnnotatedStringNode node;

    public TextNodeUpdateFunction(TextAnnotatedStringNode node, int id) {
        this.id = id;
        this.node = node;
    }

    @Override
    public final Object invoke(Object arg) {
        // The argument type follows the id: a List for 0, an AnnotatedString for 1 and a Boolean
        // for any other value.
        switch (id) {
            case 0:
                return TextAnnotatedStringNode.a(node, (List) arg);
            case 1:
                return TextAnnotatedStringNode.d(node, (AnnotatedString) arg);
            default:
                return TextAnnotatedStringNode.e(node, (Boolean) arg);
        }
    }
}
