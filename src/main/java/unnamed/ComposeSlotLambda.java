/*
 * Packs the arguments of one of three composable calls so the call can be replayed later as a
 * function of a Composer and an update-flags Integer. Each constructor fixes variant and fills the
 * shared Object fields with the types that its branch in invoke casts back, so the constructor
 * chosen decides which target runs. The fields never change after construction, so repeated calls
 * forward the same captured values and differ only in the composer and flags passed in.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.MotionScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import com.bririria.quartz.nip55AndroidSigner.client.NostrSignerExternal;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.solvevik.app.AdminPanelKt;
import org.solvevik.app.LocalStore;

public final class ComposeSlotLambda implements Function2 {
    /**
     * Set only by the constructors: 0 for the access-editor form, 1 for the popup form and 2 for
     * the theme form.
     */
    public final int variant;
    public final int value;
    /**
     * Typed Object so the three forms can share slots; each branch's cast matches only the
     * constructor that set its variant, so a mismatched value would fail with ClassCastException
     * when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Function callback;
    public final int flags;

    public ComposeSlotLambda(int value, List first, NostrSignerExternal second, LocalStore third, Function1 fourth, Function0 callback, int flags) {
        this.variant = 0;
        this.value = value;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * Sets variant 2, which invoke handles in its default branch rather than in a case of its own.
     */
    public ComposeSlotLambda(ColorScheme first, MotionScheme second, Shapes third, Typography fourth, Function2 callback, int value, int flags) {
        this.variant = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.callback = callback;
        this.value = value;
        this.flags = flags;
    }

    public ComposeSlotLambda(PopupPositionProvider first, Function0 callback, Modifier second, ContextMenuColors third, Function1 fourth, int value, int flags) {
        this.variant = 1;
        this.first = first;
        this.callback = callback;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.value = value;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object updateFlags) {
        switch (this.variant) {
            case 0:
                return AdminPanelKt.recomposeAccessEditor(this.value, (List) this.first, (NostrSignerExternal) this.second, (LocalStore) this.third, (Function1) this.fourth, (Function0) this.callback, this.flags, (Composer) composer, ((Integer) updateFlags).intValue());
            case 1:
                return ContextMenuUiKt.g((PopupPositionProvider) this.first, (Function0) this.callback, (Modifier) this.second, (ContextMenuColors) this.third, (Function1) this.fourth, this.value, this.flags, (Composer) composer, ((Integer) updateFlags).intValue());
            default:
                return MaterialThemeKt.a((ColorScheme) this.first, (MotionScheme) this.second, (Shapes) this.third, (Typography) this.fourth, (Function2) this.callback, this.value, this.flags, (Composer) composer, ((Integer) updateFlags).intValue());
        }
    }
}
