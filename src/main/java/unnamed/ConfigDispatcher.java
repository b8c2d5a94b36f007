/*
 * One Function1 class stands in for four single-argument callbacks, each given a captured boolean,
 * a captured object and the call's argument. Kind is set either explicitly or, in the List
 * overload, fixed at 2. invoke then casts the captured object and the argument to the chosen
 * target's types.
 */
package unnamed;

import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.bririria.quartz.experimental.music.playlist.MusicPlaylistEvent;
import com.bririria.quartz.nip01Core.core.TagArrayBuilder;
import com.bririria.quartz.nip65RelayList.RelayListRecommendationProcessor;
import com.bririria.quartz.utils.MapOfSetBuilder;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Function1 that forwards the captured flag, the captured value and its argument to a target chosen by {@link #kind}. */
public final class ConfigDispatcher implements Function1 {
    /** Selects the target the call forwards to. */
    public final int kind;
    public final boolean flag;
    public final Object captured;

    /**
     * Kind is fixed at 2 here, and that branch casts captured to List, so the typed parameter
     * guarantees the cast in invoke succeeds.
     */
    public ConfigDispatcher(List captured, boolean flag) {
        this.kind = 2;
        this.captured = captured;
        this.flag = flag;
    }

    public ConfigDispatcher(int kind, boolean flag, Object captured) {
        this.kind = kind;
        this.flag = flag;
        this.captured = captured;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object p1) {
        // Kind 3 and any value outside 0 to 2 reach the SliderKt branch, which casts captured to
        // SliderState.
        switch (kind) {
            case 0:
                return ((MusicPlaylistEvent.Companion) null).b(flag, (String) captured, (TagArrayBuilder) p1);
            case 1:
                // For kind 1, captured must be a Function0 and the argument a GraphicsLayerScope,
                // or the cast throws ClassCastException.
                return NavigationBarKt.e(flag, (Function0) captured, (GraphicsLayerScope) p1);
            case 2:
                return ((RelayListRecommendationProcessor.Companion) null).a((List) captured, flag, (MapOfSetBuilder) p1);
            default:
                return SliderKt.a(flag, (SliderState) captured, (SemanticsPropertyReceiver) p1);
        }
    }
}
