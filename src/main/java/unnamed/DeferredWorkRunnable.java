/*
 * Wraps one of five static calls as a Runnable. Three go to WorkManager classes, one launches an
 * Intent through MainActivityKt, and one goes to SurgeDns. The three objects are stored as given
 * and cast only when run executes. A mismatch between the variant and the argument types therefore
 * shows up as ClassCastException on the running thread, not at construction.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.work.WorkerParameters;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkLauncherImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.utils.CancelWorkRunnable;

import com.google.common.util.concurrent.ListenableFuture;
import com.bririria.quartz.nip01Core.relay.sockets.okhttp.SurgeDns;

import java.util.concurrent.CompletableFuture;

import org.solvevik.app.MainActivityKt;

public final class DeferredWorkRunnable implements Runnable {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredWorkRunnable(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Each run repeats the same call with the same objects; 0 to 3 have cases, and any other value
     * goes to WorkLauncherImpl.a.
     */
    public final void run() {
        switch (this.variant) {
            case 0:
                CancelWorkRunnable.a((WorkDatabase) this.first, (String) this.second, (WorkManagerImpl) this.third);
                return;
            case 1:
                MainActivityKt.launchIntent((Intent) this.first, (ManagedActivityResultLauncher) this.second, (MutableState)this.third);
                return;
            case 2:
                Processor.c((Processor) this.first, (ListenableFuture<?>) this.second, (WorkerWrapper) this.third);
                return;
            case 3:
                SurgeDns.b((SurgeDns) this.first, (String) this.second, (CompletableFuture) this.third);
                return;
            default:
                WorkLauncherImpl.a((WorkLauncherImpl) this.first, (StartStopToken) this.second, (WorkerParameters.RuntimeExtras) this.third);
                return;
        }
    }
}
