/*
 * Zero-argument function that passes one captured MutableState to one of twenty-seven targets
 * chosen by kind: cases 0 through 25 plus a default. Kinds 0, 1, 2, 25 and the default reach
 * Compose foundation text and material helpers; kinds 3 to 8 reach CompassUiKt, and kinds 9 to 24
 * reach MainActivityKt. Every target takes the same state, so instances differ only by kind, and
 * two instances built on one state hand their targets the same object.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.material3.TooltipKt;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import org.solvevik.app.CompassUiKt;
import org.solvevik.app.MainActivityKt;

public final class StateProviderFunction implements Function0 {
    public final int kind;
    /**
     * Stored by reference, so the target receives the state object itself, with whatever value it
     * holds at invoke time rather than at construction.
     */
    public final MutableState state;

    public StateProviderFunction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AndroidTextContextMenuToolbarProvider_androidKt.a(this.state);
            case 1:
                return BasicTextContextMenuProviderKt.d(this.state);
            case 2:
                return BasicTextKt.i(this.state);
            case 3:
                // Kinds 3 to 8 go to CompassUiKt; opening and closing the recorder menu are
                // separate kinds, 4 and 5.
                return CompassUiKt.toggleIntroduction(this.state);
            case 4:
                return CompassUiKt.openRecorderMenu(this.state);
            case 5:
                return CompassUiKt.closeRecorderMenu(this.state);
            case 6:
                return CompassUiKt.toggleEpisodeDescription(this.state);
            case 7:
                return CompassUiKt.toggleEpisodeTranscript(this.state);
            case 8:
                return CompassUiKt.toggleVoiceTranscript(this.state);
            case 9:
                // Kinds 9 to 24 go to MainActivityKt. Similar handlers, such as dismissDraftMenu
                // at 11 and toggleDraftMenu at 12, are distinct kinds, so a wrong kind silently
                // changes behaviour without raising any error.
                return MainActivityKt.resetToggle(this.state);
            case 10:
                return MainActivityKt.onDraftEdit(this.state);
            case 11:
                return MainActivityKt.dismissDraftMenu(this.state);
            case 12:
                return MainActivityKt.toggleDraftMenu(this.state);
            case 13:
                return MainActivityKt.dismissDraftPrompt(this.state);
            case 14:
                return MainActivityKt.resetEditing(this.state);
            case 15:
                return MainActivityKt.dismissSheet(this.state);
            case 16:
                return MainActivityKt.onLoadMore(this.state);
            case 17:
                return MainActivityKt.onRefresh(this.state);
            case 18:
                return MainActivityKt.onClick(this.state);
            case 19:
                return MainActivityKt.onConfirm(this.state);
            case 20:
                return MainActivityKt.onCancel(this.state);
            case 21:
                return MainActivityKt.onDismiss(this.state);
            case 22:
                return MainActivityKt.clearSelectedItem(this.state);
            case 23:
                return MainActivityKt.clearTopicFilter(this.state);
            case 24:
                return MainActivityKt.onDraftDismiss(this.state);
            case 25:
                // Kind 25 routes back to a Compose platform text helper, after the app handlers.
                return PlatformDefaultTextContextMenuProviders_androidKt.c(this.state);
            // Kinds 26 and above, and negative kinds, all reach TooltipKt.f.
            default:
                return TooltipKt.f(this.state);
        }
    }
}
