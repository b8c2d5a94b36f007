/*
 * Lets one Function2 class stand in for five composable callbacks, each fed three captured objects
 * and an int of flags. invoke casts its first argument to a Composer and unboxes its second as an
 * int. It passes the captured values, then flags, then those two to the target that kind selects.
 * The fields are final, so one instance reaches the same target with the same captured values on
 * every call.
 */
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composable Function2 that forwards three captured values, the flags, the composer and the int argument to a target chosen by {@link #kind}. */
public final class ComposableLambdaDispatcher2 implements Function2 {
    /** Selects the target the call forwards to. */
    public final int kind;
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final int flags;

    /**
     * Kind comes last here, after the captured values and flags, unlike its position in the field
     * list.
     */
    public ComposableLambdaDispatcher2(Object captured0, Object captured1, Object captured2, int flags, int kind) {
        this.kind = kind;
        this.captured0 = captured0;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.flags = flags;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object p1, Object p2) {
        // Values 0 to 3 pick their own case, and any other kind, negatives included, reaches the
        // TextLinkScope target. A kind that does not match the captured types fails only here, as
        // a ClassCastException, never at construction.
        switch (kind) {
            case 0:
                // Arguments go in the order captured0, captured1, captured2, flags, composer, then
                // the unboxed int.
                return AndroidSelectionHandles_androidKt.c((OffsetProvider) captured0, (androidx.compose.ui.Alignment) captured1, (Function2) captured2, flags, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 1:
                return ComposableLambdaImpl.c((ComposableLambdaImpl) captured0, captured1, captured2, flags, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 2:
                return CoreTextFieldKt.n((androidx.compose.ui.Modifier) captured0, (TextFieldSelectionManager) captured1, (Function2) captured2, flags, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 3:
                return DefaultTextContextMenuDropdownProvider_androidKt.d((TextContextMenuSession) captured0, (TextContextMenuDataProvider) captured1, (Function0) captured2, flags, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            default:
                return TextLinkScope.h((TextLinkScope) captured0, (Object[]) captured1, (Function1) captured2, flags, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
    }
}
