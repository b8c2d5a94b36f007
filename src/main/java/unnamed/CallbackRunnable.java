/*
 * Packs one of four deferred calls into a Runnable, so anything that accepts a Runnable can run
 * the call later. The constructor stores a target, an int code and a payload. run picks a static
 * method by id and passes all three to it, casting the target and payload to the types that method
 * expects.
 */
package unnamed;

import android.content.IntentSender;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.profileinstaller.DeviceProfileWriter;
import androidx.profileinstaller.ProfileInstaller;

public final class CallbackRunnable implements Runnable {
    /**
     * Selects the branch in run: 0, 1 and 2 each take their own case, and every other value,
     * including negatives, falls through to the ProfileInstaller call.
     */
    public final int id;
    public final Object target;
    public final int code;
    public final Object payload;

    public CallbackRunnable(Object target, int code, Object payload, int id) {
        this.id = id;
        this.target = target;
        this.code = code;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // The casts happen only here, so a target or payload of the wrong type shows up as a
        // ClassCastException when run executes, not when the object is built.
        switch (id) {
            case 0:
                ComponentActivity$activityResultRegistry$1.c((ComponentActivity$activityResultRegistry$1) target, code, (ActivityResultContract.SynchronousResult) payload);
                return;
            case 1:
                ComponentActivity$activityResultRegistry$1.b((ComponentActivity$activityResultRegistry$1) target, code, (IntentSender.SendIntentException) payload);
                return;
            case 2:
                DeviceProfileWriter.a((DeviceProfileWriter) target, code, payload);
                return;
            default:
                ProfileInstaller.a((ProfileInstaller.DiagnosticsCallback) target, code, payload);
                return;
        }
    }
}
