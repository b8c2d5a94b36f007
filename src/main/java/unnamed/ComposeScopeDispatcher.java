/*
 * Lets one Function3 class serve as five three-argument callbacks. Three are the app's composable
 * content lambdas, taking a scope, a Composer and an int. Two take a String and two boxed numbers.
 * Only kind is stored, so invoke passes its own arguments straight through after casting them to
 * the chosen target's types.
 */
package unnamed;

import com.bririria.quartz.concord.cord04Roles.EditionFold;
import com.bririria.quartz.nip01Core.relay.client.reqs.stats.RelayReqStats;

import kotlin.jvm.functions.Function3;

import org.solvevik.app.ComposableSingletons$MainActivityKt;

/** Function3 that forwards its three arguments to a target chosen by {@link #kind}. */
public final class ComposeScopeDispatcher implements Function3 {
    /** Selects the target the call forwards to. */
    public final int kind;

    public ComposeScopeDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0:
                return ComposableSingletons$MainActivityKt.listItemContent((androidx.compose.foundation.lazy.LazyItemScope) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
            case 1:
                return ComposableSingletons$MainActivityKt.otherListItemContent((androidx.compose.foundation.lazy.LazyItemScope) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
            case 2:
                return ComposableSingletons$MainActivityKt.rowContent((androidx.compose.foundation.layout.RowScope) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
            case 3:
                // The Long casts accept null and pass the values boxed, while kinds 0 to 2 unbox
                // p3 and need a non-null Integer.
                return EditionFold.d((String) p1, (Long) p2, (Long) p3);
            default:
                // Any kind outside 0 to 3 lands here, with p2 and p3 cast to Integer.
                return RelayReqStats.a((String) p1, (Integer) p2, (Integer) p3);
        }
    }
}
