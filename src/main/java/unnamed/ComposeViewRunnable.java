/*
 * Stateless Runnable whose run forwards to a no-argument helper on AndroidComposeView's companion.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeViewRunnable implements Runnable {
    @Override
    public final void run() {
        AndroidComposeView.Companion.a();
    }
}
