/*
 * Runs one of ten library hooks that return nothing on a single captured target. The id chooses
 * both the hook and the type the target is cast to, from AbstractComposeView at 0 to
 * TextInputServiceAndroid for any id outside 0 to 8. Being a Runnable, it can be handed to a
 * handler or executor to defer that call. The target's class must match its id, or run throws
 * ClassCastException.
 */
package unnamed;

import androidx.activity.ComponentDialog;
import androidx.activity.FullyDrawnReporter;
import androidx.compose.material.ripple.RippleHostView;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.core.util.Consumer;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0;
import androidx.work.ListenableFutureKt;

import kotlinx.coroutines.Job;

public final class ViewReleaseRunnable implements Runnable {
    public final int id;
    /**
     * Untyped because its class varies by branch, for example a Consumer for id 4 and a Job for id
     * 6.
     */
    public final Object target;

    public ViewReleaseRunnable(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (id) {
            case 0:
                AbstractComposeView.a((AbstractComposeView) target);
                return;
            case 1:
                AndroidComposeViewAccessibilityDelegateCompat.a((AndroidComposeViewAccessibilityDelegateCompat) target);
                return;
            case 2:
                AndroidContentCaptureManager.a((AndroidContentCaptureManager) target);
                return;
            case 3:
                ComponentDialog.b((ComponentDialog) target);
                return;
            case 4:
                ExtensionWindowBackendApi0.a((Consumer) target);
                return;
            case 5:
                FullyDrawnReporter.a((FullyDrawnReporter) target);
                return;
            case 6:
                ListenableFutureKt.e((Job) target);
                return;
            case 7:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) target);
                return;
            case 8:
                RippleHostView.a((RippleHostView) target);
                return;
            // Every id not listed above, such as 9, 12 or -1, ends here.
            default:
                TextInputServiceAndroid.a((TextInputServiceAndroid) target);
                return;
        }
    }
}
