/*
 * Captures four values for a later composable restart. When called with a Composer and an Integer,
 * it casts them to the parameter types of one of three targets chosen by the index: a function in
 * BasicTextContextMenuProviderKt, CompassUiKt.draftCardRestart, or
 * ContributionWorkspaceKt.contributionListRestart. Unlike the button and dialog variants, it
 * stores no changed or defaults masks and passes obj2 on as a boxed Integer without unboxing it.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.solvevik.app.CompassUiKt;
import org.solvevik.app.ContributionWorkspaceKt;
import org.solvevik.app.Draft;
import org.solvevik.app.ProfileInfo;

// Shared composable restart lambda; the switch index selects which composable is re-invoked.
public final class ComposableContentDispatcher implements Function2 {
    /**
     * The four slots are untyped and their meaning depends on the index. For example, first is a
     * Modifier for index 0, a Draft for 1 and a LazyListState otherwise, so whoever builds the
     * object must supply values that match the chosen case.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int switchIndex;

    public ComposableContentDispatcher(Object first, Object second, Object third, Object fourth, int switchIndex) {
        this.switchIndex = switchIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchIndex) {
            case 0:
                return BasicTextContextMenuProviderKt.e((Modifier) first, (MutableState) second, (Function2) third, (BasicTextContextMenuProvider) fourth, (Composer) obj, (Integer) obj2);
            case 1:
                return CompassUiKt.draftCardRestart((Draft) first, (String) second, (ProfileInfo) third, (Function0) fourth, (Composer) obj, (Integer) obj2);
            // Any index other than 0 or 1 reaches this branch, so fourth must then be a String.
            default:
                return ContributionWorkspaceKt.contributionListRestart((LazyListState) first, (List) second, (Function1) third, (String) fourth, (Composer) obj, (Integer) obj2);
        }
    }
}
