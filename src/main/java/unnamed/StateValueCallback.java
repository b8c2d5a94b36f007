package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.solvevik.app.AdminPanelKt;
import org.solvevik.app.ContributionWorkspaceKt;
import org.solvevik.app.MainActivityKt;

/**
 * Binds one MutableState to one of thirteen single-argument callbacks, chosen by classId. Most of
 * them are text-change handlers in the admin panel, contribution and main screens. The rest are
 * text context menu and basic text helpers, plus a LazyListScope builder that emits the main list
 * items. The argument type depends on the branch, so each instance must be called with the type
 * its classId expects, and a mismatch throws ClassCastException. The callback's result is returned
 * unchanged.
 */
public final class StateValueCallback implements Function1 {
    // Selects which callback invoke() runs.
    public final int classId;
    public final MutableState state;

    public StateValueCallback(MutableState state, int classId) {
        this.classId = classId;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 0, 5, 6, 7, 8, 9 and 11 receive the new String from a text field. Cases 1, 2 and
        // the default receive LayoutCoordinates. Case 3 takes a List, case 4 takes a
        // TextSubstitutionValue, and case 10 takes a LazyListScope.
        switch (this.classId) {
            case 0:
                return AdminPanelKt.onAdminTextChange(this.state, (String) obj);
            case 1:
                return AndroidTextContextMenuToolbarProvider_androidKt.d(this.state, (LayoutCoordinates) obj);
            case 2:
                return BasicTextContextMenuProviderKt.b(this.state, (LayoutCoordinates) obj);
            case 3:
                return BasicTextKt.a(this.state, (List) obj);
            case 4:
                return BasicTextKt.h(this.state, (TextAnnotatedStringNode.TextSubstitutionValue) obj);
            case 5:
                return ContributionWorkspaceKt.onContributionTextChange(this.state, (String) obj);
            case 6:
                return MainActivityKt.onSearchTextChange(this.state, (String) obj);
            case 7:
                return MainActivityKt.onReplyTextChange(this.state, (String) obj);
            case 8:
                return MainActivityKt.onTopicTextChange(this.state, (String) obj);
            case 9:
                return MainActivityKt.onRelayTextChange(this.state, (String) obj);
            case 10:
                return MainActivityKt.mainListItems(this.state, (LazyListScope) obj);
            case 11:
                return MainActivityKt.onNoteTextChange(this.state, (String) obj);
            // Any classId above 11, or below 0, lands here and must be given LayoutCoordinates.
            default:
                return PlatformDefaultTextContextMenuProviders_androidKt.b(this.state, (LayoutCoordinates) obj);
        }
    }
}
