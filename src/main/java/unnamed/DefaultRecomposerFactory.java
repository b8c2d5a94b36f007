package unnamed;

import android.view.View;

import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.platform.WindowRecomposerFactory;
import androidx.compose.ui.platform.WindowRecomposer_androidKt;

import kotlin.coroutines.EmptyCoroutineContext;

/** A {@code WindowRecomposerFactory} implementation. */
public final class DefaultRecomposerFactory implements WindowRecomposerFactory {
    /** A recomposer that follows the lifecycle of the view's window, in an empty coroutine context. */
    @Override
    public Recomposer createRecomposer(View windowRootView) {
        return WindowRecomposer_androidKt.createLifecycleAwareWindowRecomposer(windowRootView, EmptyCoroutineContext.INSTANCE, null);
    }
}
