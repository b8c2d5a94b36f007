/*
 * Packages one of seven deferred actions as a Runnable. The constructor stores a selector and two
 * untyped operands. Later, run casts those operands to the types the chosen static helper expects
 * and calls it, returning nothing. The operands are fixed at construction, so the Runnable can be
 * queued and run later, even on another thread, with the same inputs.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.room.TransactionExecutor;
import androidx.window.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.greedy.TimeLimiter;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.CancelWorkRunnable;

import java.util.List;
import java.util.UUID;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.android.HandlerContext;

public final class DeferredRunnable implements Runnable {

    /**
     * Values 0 to 5 pick their own helper; every other value runs the TransactionExecutor branch.
     */
    public final int kind;

    /**
     * Operand types depend on kind: for example, kind 0 needs a WorkManagerImpl here and a UUID in
     * second. A wrong pairing fails with ClassCastException only once run executes.
     */
    public final Object first;

    public final Object second;

    public DeferredRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // In cases 2, 3 and the default, the instance of the helper's own class travels in second.
        // Cases 1, 4 and 5 carry it in first, so keep this order when building instances.
        switch (this.kind) {
            case 0:
                CancelWorkRunnable.c((WorkManagerImpl) this.first, (UUID) this.second);
                return;
            case 1:
                ComponentActivity.b((ComponentActivity) this.first, (OnBackPressedDispatcher) this.second);
                return;
            case 2:
                ConstraintTracker.a((List) this.first, (ConstraintTracker) this.second);
                return;
            case 3:
                HandlerContext.f((CancellableContinuation) this.first, (HandlerContext) this.second);
                return;
            case 4:
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) this.first, (WindowLayoutInfo) this.second);
                return;
            case 5:
                TimeLimiter.a((TimeLimiter) this.first, (StartStopToken) this.second);
                return;
            default:
                TransactionExecutor.a((Runnable) this.first, (TransactionExecutor) this.second);
                return;
        }
    }
}
