/*
 * Wraps one captured receiver and an int flags value as a two-argument Kotlin function that takes
 * a Composer and a boxed Integer, and forwards them to one of six composable helpers chosen by id.
 * Each branch unboxes the second argument and passes receiver, flags, composer and that int in the
 * same order. The receiver is cast to the type its branch expects, so it must match the id given
 * at construction.
 */
package unnamed;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.solvevik.app.CompassUiKt;
import org.solvevik.app.PodcastEpisode;

public final class ComposableContentLambda implements Function2 {
    public final int id;
    /**
     * Typed only as Object, its actual class must match the branch for id, such as Modifier for 0
     * or PodcastEpisode for 1, or the cast in invoke throws ClassCastException.
     */
    public final Object receiver;
    public final int flags;

    public ComposableContentLambda(Object receiver, int flags, int id) {
        this.id = id;
        this.receiver = receiver;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                // Unboxing throws NullPointerException if the second argument is null, so callers
                // must pass a non-null Integer.
                int intValue = ((Integer) obj2).intValue();
                result = BoxKt.a((Modifier) this.receiver, this.flags, composer, intValue);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                result = CompassUiKt.episodeRowRecompose((PodcastEpisode) this.receiver, this.flags, composer2, intValue2);
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                result = CoreTextFieldKt.g((TextFieldSelectionManager) this.receiver, this.flags, composer3, intValue3);
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                result = InfiniteTransition.a((InfiniteTransition) this.receiver, this.flags, composer4, intValue4);
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                result = LazySaveableStateHolderKt.c((Function3) this.receiver, this.flags, composer5, intValue5);
                break;
            // Ids of 5 and above, and negative ids, all land here and require a TextLinkScope
            // receiver.
            default:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                result = TextLinkScope.m((TextLinkScope) this.receiver, this.flags, composer6, intValue6);
                break;
        }
        return result;
    }
}
