package unnamed;

import androidx.compose.ui.platform.WindowRecomposerFactory;

/** A {@code WindowRecomposerFactory} implementation. */
public final class DefaultRecomposerFactory implements WindowRecomposerFactory {
}
