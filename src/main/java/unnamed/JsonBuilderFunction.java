/*
 * One-argument function that pairs a captured list with the invoke argument and passes both to one
 * of seven handlers chosen by kind. The argument type depends on kind: an Integer for 0, a
 * JsonArrayBuilder for 1 to 4, a MapOfSetBuilder for 5, and a TagArrayBuilder for any other value.
 */
package unnamed;

import com.bririria.quartz.nip01Core.core.TagArrayBuilder;
import com.bririria.quartz.nip01Core.kotlinSerialization.LimitsKSerializer;
import com.bririria.quartz.nip35Torrents.TorrentCommentEvent;
import com.bririria.quartz.utils.MapOfSetBuilder;
import com.bririria.quartz.utils.MapOfSetBuilderKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonArrayBuilder;

import org.solvevik.app.ContributionWorkspaceKt;

public final class JsonBuilderFunction implements Function1 {
    public final int kind;
    public final List items;

    public JsonBuilderFunction(List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The Integer is passed boxed, so a null argument is not unboxed here.
                return ContributionWorkspaceKt.itemAt(items, (Integer) obj);
            case 1:
                // Kinds 1 to 4 all call LimitsKSerializer but reach different members: a, c, d and
                // b in that order.
                return LimitsKSerializer.a(items, (JsonArrayBuilder) obj);
            case 2:
                return LimitsKSerializer.c(items, (JsonArrayBuilder) obj);
            case 3:
                return LimitsKSerializer.d(items, (JsonArrayBuilder) obj);
            case 4:
                return LimitsKSerializer.b(items, (JsonArrayBuilder) obj);
            case 5:
                return MapOfSetBuilderKt.a(items, (MapOfSetBuilder) obj);
            default:
                // static member reached through the companion type
                return ((TorrentCommentEvent.Companion) null).a(items, (TagArrayBuilder) obj);
        }
    }
}
