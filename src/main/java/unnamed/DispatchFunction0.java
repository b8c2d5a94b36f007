/*
 * Stores up to four captured objects and, when invoked with no arguments, passes them to one of
 * eight lambda bodies chosen by kind. The bodies span tooltip, composer, infinite transition,
 * import menu, share button, bottom sheet and foreground work update code. The four Object fields
 * are untyped slots, and each branch casts them to the types its target expects, so the slot a
 * value sits in must match its kind's branch. Two constructors fix kind at 3 and 6 and place their
 * arguments into slots in a shuffled order that those branches undo.
 */
package unnamed;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.composer.gapbuffer.SlotReader;
import androidx.compose.runtime.composer.gapbuffer.changelist.ChangeList;
import androidx.work.ForegroundInfo;
import androidx.work.impl.utils.WorkForegroundUpdater;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import org.solvevik.app.MainActivityKt;

public final class DispatchFunction0 implements Function0 {
    // Selects which lambda body invoke runs.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * In this general form the arguments land in first to fourth as given, so the caller must
     * order them the way the target branch casts them. Any kind above 6 reaches
     * WorkForegroundUpdater.a.
     */
    public DispatchFunction0(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * For kind 3, firstState goes into fourth and secondState into third. Because invoke passes
     * fourth before third, renderImportMenu$lambda$48 receives the states in the order given here.
     */
    public DispatchFunction0(ColumnScopeInstance scope, ManagedActivityResultLauncher launcher, MutableState firstState, MutableState secondState) {
        this.kind = 3;
        this.first = scope;
        this.second = launcher;
        this.fourth = firstState;
        this.third = secondState;
    }

    /**
     * For kind 6 the action is stored in first and the other arguments shift up one slot. Invoke
     * then reads second, third, fourth and first, which restores the constructor's argument order.
     */
    public DispatchFunction0(SheetState sheetState, CoroutineScope scope, Animatable animatable, Function0 action) {
        this.kind = 6;
        this.second = sheetState;
        this.third = scope;
        this.fourth = animatable;
        this.first = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BasicTooltipKt.a((Function0) this.first, (TooltipState) this.second, (CoroutineScope) this.third, (MutableState) this.fourth);
            case 1:
                return GapComposer.f((GapComposer) this.first, (ChangeList) this.second, (SlotReader) this.third, (MovableContentStateReference) this.fourth);
            case 2:
                // This is the only branch that passes first and third uncast, so for kind 2 those
                // slots may hold any object.
                return InfiniteTransitionKt.a(this.first, (InfiniteTransition.TransitionAnimationState) this.second, this.third, (InfiniteRepeatableSpec) this.fourth);
            case 3:
                return MainActivityKt.renderImportMenu$lambda$48((ColumnScope) this.first, (ManagedActivityResultLauncher) this.second, (MutableState) this.fourth, (MutableState) this.third);
            case 4:
                // Kind 4 has no dedicated constructor, so its caller must use the general form
                // with a ColumnScope, Context, State and MutableState in slots one to four.
                return MainActivityKt.renderShareButton$lambda$45((ColumnScope) this.first, (Context) this.second, (State) this.third, (MutableState) this.fourth);
            case 5:
                return ModalBottomSheetKt.d((SheetState) this.first, (FiniteAnimationSpec) this.second, (FiniteAnimationSpec) this.third, (FiniteAnimationSpec) this.fourth);
            case 6:
                return ModalBottomSheetKt.b((SheetState) this.second, (CoroutineScope) this.third, (Animatable) this.fourth, (Function0) this.first);
            default:
                return WorkForegroundUpdater.a((WorkForegroundUpdater) this.first, (UUID) this.second, (ForegroundInfo) this.third, (Context) this.fourth);
        }
    }
}
