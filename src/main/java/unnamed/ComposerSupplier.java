/*
 * Supplies a value from one of two GapComposer helpers on a captured composer: id 0 calls d and
 * any other id calls b.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import kotlin.jvm.functions.Function0;

public final class ComposerSupplier implements Function0 {
    public final int id;
    public final GapComposer composer;

    public ComposerSupplier(GapComposer composer, int id) {
        this.id = id;
        this.composer = composer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (id) {
            case 0:
                return GapComposer.d(composer);
            default:
                return GapComposer.b(composer);
        }
    }
}
