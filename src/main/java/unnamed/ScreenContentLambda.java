/*
 * Captures an int value, five untyped objects, a callback and flags, and is invoked with a
 * Composer and a boxed Integer. When id is 0 it forwards them to the admin panel composable, and
 * for any other id to a Material3 Scaffold helper. The captured objects are cast only inside
 * invoke, so a mismatch with the chosen id surfaces as ClassCastException when invoked, not at
 * construction.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;

import com.bririria.quartz.nip55AndroidSigner.client.NostrSignerExternal;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.solvevik.app.AdminPanelKt;
import org.solvevik.app.LocalStore;

public final class ScreenContentLambda implements Function2 {
    public final int id;
    public final int value;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Typed as kotlin.Function so it can carry either the Function0 the admin panel branch needs
     * or the Function2 the scaffold branch needs.
     */
    public final Function callback;
    public final int flags;

    public ScreenContentLambda(int value, Object first, Object second, Object third, Object fourth, Object fifth, Function callback, int flags, int id) {
        this.id = id;
        this.value = value;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.callback = callback;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return AdminPanelKt.recomposeAdminPanel(value, (List) first, (List) second, (NostrSignerExternal) third, (LocalStore) fourth, (Function1) fifth, (Function0) callback, flags, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return ScaffoldKt.a(value, (Function2) first, (Function3) second, (Function2) third, (Function2) fourth, (WindowInsets) fifth, (Function2) callback, flags, composer2, intValue2);
        }
    }
}
