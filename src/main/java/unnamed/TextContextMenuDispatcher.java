package unnamed;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Composable Function2 that forwards the captured provider, function and flags to a {@link BasicTextContextMenuProvider} target chosen by {@link #kind}. */
public final class TextContextMenuDispatcher implements Function2 {
    /** Selects the target the call forwards to. */
    public final int kind;
    public final BasicTextContextMenuProvider provider;
    public final Function0 function;
    public final int flags;

    /**
     * The flags value is captured at construction and passed unchanged on every call, separately
     * from the int argument.
     */
    public TextContextMenuDispatcher(BasicTextContextMenuProvider provider, Function0 function, int flags, int kind) {
        this.kind = kind;
        this.provider = provider;
        this.function = function;
        this.flags = flags;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object p1, Object p2) {
        // p2 must be a non-null Integer; kind 0 calls b and every other kind calls a.
        switch (kind) {
            case 0:
                return BasicTextContextMenuProvider.b(provider, function, flags, (Composer) p1, ((Integer) p2).intValue());
            default:
                return BasicTextContextMenuProvider.a(provider, function, flags, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
