/*
 * Zero-argument function that hands a captured Function1 callback to one of two MainActivityKt
 * functions chosen by kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.solvevik.app.MainActivityKt;

public final class MainActivityFunction implements Function0 {
    public final int kind;
    public final Function1 callback;

    public MainActivityFunction(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 calls slowDownPlayback; any other kind calls onEditorChange with the same
        // callback.
        switch (this.kind) {
            case 0:
                return MainActivityKt.slowDownPlayback(this.callback);
            default:
                return MainActivityKt.onEditorChange(this.callback);
        }
    }
}
