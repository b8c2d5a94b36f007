/*
 * Wraps a captured text and a flags int as a two-argument function that a composer calls to
 * recompose one of three UI pieces, chosen by id.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import org.solvevik.app.CompassUiKt;

public final class CompassComposableLambda implements Function2 {
    public final int id;
    public final String text;
    public final int flags;

    public CompassComposableLambda(String text, int flags, int id) {
        this.id = id;
        this.text = text;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // arg1 is cast to Composer and arg2 is unboxed from Integer, so a null second argument
        // throws a NullPointerException. Ids 0 and 1 select their own cases, and any other id
        // renders the markdown body.
        switch (this.id) {
            case 0:
                return CompassUiKt.playbackLifecycleRecompose(this.text, this.flags, (Composer) arg1, ((Integer) arg2).intValue());
            case 1:
                return CompassUiKt.expandableIntroductionRecompose(this.text, this.flags, (Composer) arg1, ((Integer) arg2).intValue());
            default:
                return CompassUiKt.markdownBodyRecompose(this.text, this.flags, (Composer) arg1, ((Integer) arg2).intValue());
        }
    }
}
