/*
 * Adapts a platform cancellation callback to one of two targets: when onCancel runs, the stored
 * object is cast according to the index and handed to the chosen static function.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback_androidKt;

import kotlinx.coroutines.Job;

// Shared cancel listener; the switch index selects which target handles the cancellation.
public final class CancelSignalDispatcher implements CancellationSignal.OnCancelListener {
    /**
     * Held as Object so one class serves both cases. Its runtime type must match the cast the
     * index picks, a Job for 0 and a TextFieldSelectionManager otherwise, or onCancel throws
     * ClassCastException.
     */
    public final Object target;
    public final int switchIndex;

    public CancelSignalDispatcher(Object target, int switchIndex) {
        this.switchIndex = switchIndex;
        this.target = target;
    }

    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        switch (this.switchIndex) {
            case 0:
                ComposeScrollCaptureCallback_androidKt.a((Job) this.target);
                return;
            // Every index other than 0 lands here, so any nonzero value, negative ones included,
            // treats target as a TextFieldSelectionManager.
            default:
                HandwritingGestureApi34.b((TextFieldSelectionManager) this.target);
                return;
        }
    }
}
