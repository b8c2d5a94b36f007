/*
 * Packs the arguments of one of eight Compose calls into a single Function2, which is later
 * invoked with a Composer and an int. A constructor chooses the variant and fills three Object
 * slots plus two ints. invoke switches on the variant, casts each slot to the type that call
 * expects, and passes number and flags along with the Composer and the unboxed int. A slot's
 * meaning changes by variant, so the constructor and the variant must agree or invoke throws
 * ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeSwitchLambda implements Function2 {
    /**
     * Chooses the branch in invoke; 0 to 6 have their own case, and 7 or any other value falls to
     * the default SnackbarHostKt.a call.
     */
    public final int variant;
    /**
     * Slots are typed Object because their role shifts by variant: target is a Modifier for 1 and
     * 2 but a ContextMenuColors for 3.
     */
    public final Object target;
    public final Object argument;
    public final int number;
    public final Object content;
    public final int flags;

    /**
     * Fixes variant 5; number comes before the pinned list here, in the order
     * LazyLayoutPinnableItemKt.b takes them.
     */
    public ComposeSwitchLambda(Object target, int number, LazyLayoutPinnedItemList argument, Function2 content, int flags) {
        this.variant = 5;
        this.target = target;
        this.number = number;
        this.argument = argument;
        this.content = content;
        this.flags = flags;
    }

    /**
     * Fixes variant 4; argument and content stay untyped because case 4 passes them to
     * LazyLayoutItemContentFactoryKt.a without a cast.
     */
    public ComposeSwitchLambda(LazyLayoutItemProvider target, Object argument, int number, Object content, int flags) {
        this.variant = 4;
        this.target = target;
        this.argument = argument;
        this.number = number;
        this.content = content;
        this.flags = flags;
    }

    /**
     * obj must be a Composer and obj2 a boxed Integer; a null obj2 throws NullPointerException
     * when unboxed.
     */
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return AccessibilityServiceStateProvider_androidKt.a((LifecycleOwner) this.target, (Function1) this.argument, (Function0) this.content, this.number, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return AndroidTextContextMenuToolbarProvider_androidKt.b((Modifier) this.target, (Function1) this.argument, (Function2) this.content, this.number, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return ContextMenuUiKt.c((Modifier) this.target, (ContextMenuColors) this.content, (Function1) this.argument, this.number, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return ContextMenuUiKt.f((ContextMenuColors) this.target, (Modifier) this.argument, (Function3) this.content, this.number, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return LazyLayoutItemContentFactoryKt.a((LazyLayoutItemProvider) this.target, this.argument, this.number, this.content, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return LazyLayoutPinnableItemKt.b(this.target, this.number, (LazyLayoutPinnedItemList) this.argument, (Function2) this.content, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return SnackbarHostKt.c((SnackbarHostState) this.target, (Modifier) this.argument, (Function3) this.content, this.number, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SnackbarHostKt.a((SnackbarData) this.target, (Modifier) this.argument, (Function3) this.content, this.number, this.flags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Fixes variant 2, where content holds the colors and argument the Function1; case 3 keeps the
     * colors in target instead.
     */
    public ComposeSwitchLambda(Modifier target, ContextMenuColors content, Function1 argument, int number, int flags) {
        this.variant = 2;
        this.target = target;
        this.content = content;
        this.argument = argument;
        this.number = number;
        this.flags = flags;
    }

    /**
     * General form for the variants with no dedicated constructor; every slot value must match the
     * casts of the chosen variant.
     */
    public ComposeSwitchLambda(Object target, Object argument, Function content, int number, int flags, int variant) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
        this.content = content;
        this.number = number;
        this.flags = flags;
    }

}
