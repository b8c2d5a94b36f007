/*
 * Packs four captured values and a changed-flags int into one Function2 whose invoke(composer,
 * int) forwards them, in a fixed order, to one of four target functions chosen by kind. The
 * constructor only stores the values and invoke reads them back, so the same object can be called
 * again and again with a new Composer and Integer while the captured values stay fixed.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

import org.solvevik.app.CompassUiKt;
import org.solvevik.app.ContributionWorkspaceKt;
import org.solvevik.app.Draft;
import org.solvevik.app.ProfileInfo;

public final class ComposableContentLambda2 implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Passed unchanged as the fifth argument to every target; the class never reads or alters its
     * bits.
     */
    public final int changedFlags;

    public ComposableContentLambda2(Object first, Object second, Object third, Object fourth, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0, 1 and 2 each have their own target; any other value, not just 3, falls through
        // to contributionListContent.
        switch (this.kind) {
            case 0:
                // The casts run at call time, so a first field that is not a Modifier or a second
                // that is not a ProvidableCompositionLocal throws ClassCastException here rather
                // than in the constructor.
                return BasicTextContextMenuProviderKt.a((Modifier) this.first, (ProvidableCompositionLocal) this.second, (Function5) this.third, (Function2) this.fourth, this.changedFlags, (Composer) obj, (Integer) obj2);
            case 1:
                return CompassUiKt.draftContent((Draft) this.first, (String) this.second, (ProfileInfo) this.third, (Function0) this.fourth, this.changedFlags, (Composer) obj, (Integer) obj2);
            case 2:
                return ComposableLambdaImpl.b((ComposableLambdaImpl) this.first, this.second, this.third, this.fourth, this.changedFlags, (Composer) obj, (Integer) obj2);
            default:
                return ContributionWorkspaceKt.contributionListContent((List) this.first, (String) this.second, (Function0) this.third, (Function1) this.fourth, this.changedFlags, (Composer) obj, (Integer) obj2);
        }
    }
}
