/*
 * Runnable that applies one of two ProfileInstallerInitializer steps to a stored Context. Kind 0
 * selects b and every other value selects a; the class returns nothing and keeps no other state.
 */
package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstallerInitializer;

public final class ProfileInstallRunner implements Runnable {
    public final int kind;
    public final Context context;

    public ProfileInstallRunner(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ProfileInstallerInitializer.b(this.context);
                return;
            default:
                ProfileInstallerInitializer.a(this.context);
                return;
        }
    }
}
