/*
 * Binds one captured Function1 to one of five static helpers and exposes the pair as a new
 * Function1. invoke passes the stored function, together with the cast argument, to the helper
 * chosen by the case number. The wrapped function is never called from this class itself.
 */
package unnamed;

import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.GestureNodeKt;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.node.TraversableNode;

import com.bririria.quartz.nip01Core.core.Event;
import com.bririria.quartz.nip01Core.relay.client.pool.PoolEventOutbox;
import com.bririria.quartz.nip01Core.store.IEventStore;

import kotlin.jvm.functions.Function1;

public final class FunctionOneRouter implements Function1 {
    public final int caseId;
    /**
     * Passed unchanged as the first argument of every case. The helper receives it alongside the
     * node, event, snapshot id set or Long.
     */
    public final Function1 function;

    public FunctionOneRouter(int caseId, Function1 function) {
        this.caseId = caseId;
        this.function = function;
    }

    @Override
    public final Object invoke(Object arg) {
        // Cases 0 to 3 are explicit. A value of 4, or any other value, routes a Long to
        // SuspendAnimationKt.
        switch (this.caseId) {
            case 0: return GestureNodeKt.a(this.function, (TraversableNode) arg);
            case 1: return IEventStore.c(this.function, (Event) arg);
            case 2: return PoolEventOutbox.a(this.function, (Event) arg);
            case 3: return SnapshotKt.b(this.function, (SnapshotIdSet) arg);
            default: return SuspendAnimationKt.e(this.function, (Long) arg);
        }
    }
}
