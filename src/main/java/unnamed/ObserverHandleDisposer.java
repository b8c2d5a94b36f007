/*
 * Implements ObserverHandle so that disposing it hands the function it was built with to one of
 * two Snapshot.Companion helpers, chosen by the stored selector.
 */
package unnamed;

import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ObserverHandleDisposer implements ObserverHandle {
    public final int kind;
    /**
     * Kind 0 needs a Function1 and any other kind a Function2, because dispose casts to that type
     * before the call.
     */
    public final Function function;

    public ObserverHandleDisposer(Function function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override // androidx.compose.runtime.snapshots.ObserverHandle
    public final void dispose() {
        switch (this.kind) {
            case 0:
                ((Snapshot.Companion) null).b((Function1) this.function);
                return;
            default:
                ((Snapshot.Companion) null).a((Function2) this.function);
                return;
        }
    }
}
