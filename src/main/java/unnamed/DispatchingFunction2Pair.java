/*
 * Captures two values and a selector so that one of nine static calls can run later as a Kotlin
 * two-argument function. invoke passes the two captured values first and its own two arguments
 * after them, each cast to what the chosen target takes. The branches cover layout measuring,
 * composable rows, slot-table updates, ETag values and text context menus.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.composer.gapbuffer.SlotWriter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

import com.bririria.quartz.nip01Core.tags.events.ETag;
import com.bririria.quartz.nip10Notes.tags.PositionalKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import org.solvevik.app.CompassUiKt;
import org.solvevik.app.MainActivityKt;
import org.solvevik.app.ProfileInfo;

public final class DispatchingFunction2Pair implements Function2 {
    public final int selector;
    /**
     * Cast differently per branch, for example a MeasurePolicy in case 0 and a MutableState in
     * case 6.
     */
    public final Object first;
    public final Object second;

    /**
     * The selector comes first here, unlike DispatchingFunction2, so new
     * DispatchingFunction2Pair(5, profile, state) routes to renderProfileHeader.
     */
    public DispatchingFunction2Pair(int mode, Object first, Object second) {
        this.selector = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object objArg1, Object objArg2) {
        // Values 0 to 7 each have their own case and any other value, negative included, takes the
        // default. A mismatched cast throws ClassCastException.
        switch (this.selector) {
            case 0:
                return BoxWithConstraintsKt.c((MeasurePolicy) this.first, (Function3) this.second, (SubcomposeMeasureScope) objArg1, (Constraints) objArg2);
            case 1:
                return CompassUiKt.podcastPickerRow((Function1) this.first, (String) this.second, (Composer) objArg1, (Integer) objArg2);
            case 2:
                return DefaultTextContextMenuDropdownProvider_androidKt.f((TextContextMenuDataProvider) this.first, (TextContextMenuSession) this.second, (Composer) objArg1, (Integer) objArg2);
            case 3:
                // The second invoke argument goes through uncast, so any object is accepted in
                // that position.
                return GapComposerKt.b((RememberManager) this.first, (SlotWriter) this.second, (Integer) objArg1, objArg2);
            case 4:
                return LazyLayoutKt.e((LazyLayoutItemContentFactory) this.first, (LazyLayoutMeasurePolicy) this.second, (SubcomposeMeasureScope) objArg1, (Constraints) objArg2);
            case 5:
                return MainActivityKt.renderProfileHeader((ProfileInfo) this.first, (MutableState) this.second, (Composer) objArg1, (Integer) objArg2);
            case 6:
                return MainActivityKt.renderCancelButton((MutableState) this.first, (Function0) this.second, (Composer) objArg1, (Integer) objArg2);
            case 7:
                // All four positions must hold ETag objects: the two captured ones first, then the
                // two passed to invoke.
                return PositionalKt.a((ETag) this.first, (ETag) this.second, (ETag) objArg1, (ETag) objArg2);
            default:
                // The invoke arguments are handed over in reverse order. objArg2 must be the
                // Context and becomes the third parameter; objArg1 must be the
                // TextContextMenuBuilderScope and becomes the fourth.
                return TextFieldSelectionManager_androidKt.l((TextFieldSelectionManager) this.first, (CoroutineScope) this.second, (Context) objArg2, (TextContextMenuBuilderScope) objArg1);
        }
    }
}
