/*
 * Runs a static call that receives the shared AtomicBoolean, passed as is: variant 0 goes to
 * ListenableFutureKt.c and any other value to WorkerKt.b.
 */
package unnamed;

import androidx.work.ListenableFutureKt;
import androidx.work.WorkerKt;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagRunnable implements Runnable {
    public final AtomicBoolean flag;
    public final int variant;

    public FlagRunnable(AtomicBoolean flag, int variant) {
        this.variant = variant;
        this.flag = flag;
    }

    public final void run() {
        switch (this.variant) {
            case 0:
                ListenableFutureKt.c(this.flag);
                return;
            default:
                WorkerKt.b(this.flag);
                return;
        }
    }
}
