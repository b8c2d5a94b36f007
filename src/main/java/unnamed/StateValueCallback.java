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
 * Single-argument callback over one captured state; classId picks both the target function and the
 * type the argument is cast to, so caller and classId must agree.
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
        Object result;
        switch (this.classId) {
            case 0:
                result = AdminPanelKt.onAdminTextChange(this.state, (String) obj);
                return result;
            case 1:
                result = AndroidTextContextMenuToolbarProvider_androidKt.d(this.state, (LayoutCoordinates) obj);
                return result;
            case 2:
                result = BasicTextContextMenuProviderKt.b(this.state, (LayoutCoordinates) obj);
                return result;
            case 3:
                result = BasicTextKt.a(this.state, (List) obj);
                return result;
            case 4:
                result = BasicTextKt.h(this.state, (TextAnnotatedStringNode.TextSubstitutionValue) obj);
                return result;
            case 5:
                result = ContributionWorkspaceKt.onContributionTextChange(this.state, (String) obj);
                return result;
            case 6:
                result = MainActivityKt.onSearchTextChange(this.state, (String) obj);
                return result;
            case 7:
                result = MainActivityKt.onReplyTextChange(this.state, (String) obj);
                return result;
            case 8:
                result = MainActivityKt.onTopicTextChange(this.state, (String) obj);
                return result;
            case 9:
                result = MainActivityKt.onRelayTextChange(this.state, (String) obj);
                return result;
            case 10:
                result = MainActivityKt.mainListItems(this.state, (LazyListScope) obj);
                return result;
            case 11:
                result = MainActivityKt.onNoteTextChange(this.state, (String) obj);
                return result;
            // Any classId above 11 lands here and expects layout coordinates.
            default:
                result = PlatformDefaultTextContextMenuProviders_androidKt.b(this.state, (LayoutCoordinates) obj);
                return result;
        }
    }
}
