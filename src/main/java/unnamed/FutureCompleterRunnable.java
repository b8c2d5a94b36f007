/*
 * Wraps a shared AtomicBoolean, a future Completer and a callback into a Runnable. The Runnable
 * forwards all three, in that order, to the ListenableFutureKt or the WorkerKt helper, chosen by
 * the stored selector. The flag is held by reference, so any other holder of it sees changes the
 * helper makes.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableFutureKt;
import androidx.work.WorkerKt;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class FutureCompleterRunnable implements Runnable {

    /**
     * Selector 0 routes to ListenableFutureKt; any other value routes to WorkerKt.
     */
    public final int kind;

    public final AtomicBoolean flag;

    public final CallbackToFutureAdapter.Completer completer;

    public final Function0 callback;

    public FutureCompleterRunnable(AtomicBoolean flag, CallbackToFutureAdapter.Completer completer, Function0 callback, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.completer = completer;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ListenableFutureKt.a(this.flag, this.completer, this.callback);
                return;
            default:
                WorkerKt.a(this.flag, this.completer, this.callback);
                return;
        }
    }
}
