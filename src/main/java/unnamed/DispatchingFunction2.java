/*
 * Adapts one captured object plus two call arguments into a Kotlin two-argument function, with an
 * integer choosing among twenty static or companion targets. The constructor stores the object and
 * the selector. invoke passes the object first and its own two arguments after it, in order, each
 * cast to what the chosen target takes. Many branches take a Composer and an Integer as those two
 * arguments; others take geometry, pointer, snapshot or subscription values.
 */
package unnamed;

import android.graphics.RectF;

import androidx.compose.foundation.gestures.ScrollableNode;
import androidx.compose.foundation.layout.WrapContentElement;
import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;

import com.bririria.quartz.nip01Core.relay.client.subscriptions.Subscription;
import com.bririria.quartz.nip01Core.relay.client.subscriptions.SubscriptionController;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt;

import org.solvevik.app.CompassUiKt;
import org.solvevik.app.MainActivity;
import org.solvevik.app.MainActivityKt;
import org.solvevik.app.PodcastEpisode;
import org.solvevik.app.RecordingState;
import org.solvevik.app.SearchHit;
import org.solvevik.app.TopicPage;

public final class DispatchingFunction2 implements Function2 {
    public final int selector;
    /**
     * Passed as the first argument to every target. Its expected type changes with the selector,
     * for example a PodcastEpisode for 1 and a SheetState for 11.
     */
    public final Object target;

    /**
     * The object comes first and the selector second, the reverse of the DispatchingFunction2Pair
     * constructor.
     */
    public DispatchingFunction2(Object factory, int mode) {
        this.selector = mode;
        this.target = factory;
    }

    @Override
    public Object invoke(Object objArg1, Object objArg2) {
        // Values 0 to 18 each have their own case and every other value takes the default. A wrong
        // argument type for the chosen case throws ClassCastException.
        switch (this.selector) {
            case 0:
                return AndroidParagraph.a((TextInclusionStrategy) this.target, (RectF) objArg1, (RectF) objArg2);
            case 1:
                return CompassUiKt.episodeRowContent((PodcastEpisode) this.target, (Composer) objArg1, (Integer) objArg2);
            case 2:
                return CompassUiKt.searchRowContent((SearchHit) this.target, (Composer) objArg1, (Integer) objArg2);
            case 3:
                return CompassUiKt.recorderIcon((RecordingState) this.target, (Composer) objArg1, (Integer) objArg2);
            case 4:
                return CompassUiKt.topicRowContent((TopicPage) this.target, (Composer) objArg1, (Integer) objArg2);
            case 5:
                // Case 5 leaves the second invoke argument uncast and case 16 leaves the first
                // uncast, so those positions accept any object.
                return ComposerKt.a((RememberManager) this.target, (Integer) objArg1, objArg2);
            case 6:
                return DefaultTextContextMenuDropdownProvider_androidKt.c((TextContextMenuItem) this.target, (Composer) objArg1, (Integer) objArg2);
            case 7:
                // Case 7 hands the captured object over without a cast.
                return GapComposer.a(this.target, (Composer) objArg1, (Integer) objArg2);
            case 8:
                return LongPressTextDragObserverKt.a((TextDragObserver) this.target, (PointerInputChange) objArg1, (Offset) objArg2);
            case 9:
                return MainActivity.renderContent((MainActivity) this.target, (Composer) objArg1, (Integer) objArg2);
            case 10:
                return MainActivityKt.CompassAppContent((SnackbarHostState) this.target, (Composer) objArg1, (Integer) objArg2);
            case 11:
                return ModalBottomSheetKt.i((SheetState) this.target, (IntSize) objArg1, (Constraints) objArg2);
            case 12:
                return SafeCollector_commonKt.a((SafeCollector) this.target, (Integer) objArg1, (CoroutineContext.Element) objArg2);
            case 13:
                return ScrollableNode.c((ScrollableNode) this.target, (Float) objArg1, (Float) objArg2);
            case 14:
                return SnapshotStateObserver.b((SnapshotStateObserver) this.target, (Set) objArg1, (Snapshot) objArg2);
            case 15:
                // Expects a String as the first invoke argument and a Subscription as the second.
                return SubscriptionController.a((SubscriptionController) this.target, (String) objArg1, (Subscription) objArg2);
            case 16:
                return Updater.a((Function1) this.target, objArg1, (Unit) objArg2);
            case 17:
                // Cases 17, 18 and the default all take an IntSize and a LayoutDirection and
                // differ only in the captured alignment kind: horizontal, vertical or a full
                // Alignment.
                return ((WrapContentElement.Companion) null).a((Alignment.Horizontal) this.target, (IntSize) objArg1, (LayoutDirection) objArg2);
            case 18:
                return ((WrapContentElement.Companion) null).c((Alignment.Vertical) this.target, (IntSize) objArg1, (LayoutDirection) objArg2);
            // Selector 19 and any value outside 0 to 18 land here, so new
            // DispatchingFunction2(alignment, 50) calls member b of the WrapContentElement
            // companion.
            default:
                return ((WrapContentElement.Companion) null).b((Alignment) this.target, (IntSize) objArg1, (LayoutDirection) objArg2);
        }
    }
}
