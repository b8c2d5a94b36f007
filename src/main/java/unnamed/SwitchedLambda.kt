/*
 * Forwards one argument plus three captured values to one of twenty-two targets chosen by a
 * per-instance selector. The targets cover text field editing, context menus, tooltips, event
 * store queries and the app's own signer, section and scroll handlers. The captures sit in three
 * generic slots, and some branches read those slots out of order. The three secondary constructors
 * therefore fill the slots to match the branch they fix. Selectors 0 through 20 name a target, any
 * other value runs the last branch, and casts are checked only when invoke runs.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Handler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.SelectionGesturesKt
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.OutlinedTextFieldKt
import androidx.compose.material3.SheetState
import androidx.compose.material3.TextFieldLabelPosition
import androidx.compose.material3.TooltipState
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt
import androidx.compose.material3.internal.BasicTooltipKt
import androidx.compose.material3.internal.TextFieldImplKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.LifecycleOwner
import androidx.sqlite.SQLiteConnection
import com.bririria.quartz.nip01Core.core.Event
import com.bririria.quartz.nip01Core.relay.server.backend.LiveEventStore
import com.bririria.quartz.nip01Core.store.IEventStore
import com.bririria.quartz.nip01Core.store.sqlite.SQLiteEventStore
import com.bririria.quartz.nip55AndroidSigner.client.NostrSignerExternal
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import org.solvevik.app.contributionItems
import org.solvevik.app.onActivityResultReceived
import org.solvevik.app.onScrollPosition
import org.solvevik.app.onSignerResult
import org.solvevik.app.selectSection
import org.solvevik.app.signerLauncherEffect

/**
 * One-argument function capturing three values, dispatching on [selector].
 */
class SwitchedLambda(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val selector: Int,
) : (Any?) -> Any? {

    /**
     * Fixes selector 13 and stores padding in firstArg, alignment in secondArg and onDraw in
     * thirdArg. Branch 13 reads thirdArg first, so onDraw still reaches its target as the first
     * parameter.
     */
    constructor(onDraw: () -> Any?, padding: PaddingValues, alignment: Alignment.Horizontal) :
        this(padding, alignment, onDraw, 13)

    /**
     * Fixes selector 6 and stores the callback in secondArg and the event in thirdArg. Branch 6
     * reads thirdArg before secondArg, so the target receives store, event and callback in the
     * order this constructor takes them.
     */
    constructor(store: LiveEventStore, event: Event, callback: (Any?) -> Any?) :
        this(store, callback, event, 6)

    /**
     * Fixes selector 1, placing firstState in firstArg and onValueChange in secondArg. Branch 1
     * swaps them back, so the target gets onValueChange, firstState, secondState.
     */
    constructor(onValueChange: (Any?) -> Any?, firstState: MutableState<*>, secondState: MutableState<*>) :
        this(firstState, onValueChange, secondState, 1)

    /**
     * Branches 1, 6 and 13 read their slots out of order. When using the primary constructor with
     * those selectors, fill the slots the way the branch reads them, not in the target's parameter
     * order.
     */
    override fun invoke(value: Any?): Any? = when (selector) {
        0 -> AccessibilityServiceStateProvider_androidKt.b(
            firstArg as LifecycleOwner,
            secondArg as (Any?) -> Any?,
            thirdArg as () -> Unit,
            value as DisposableEffectScope
        )

        1 -> BasicTextFieldKt.c(
            secondArg as (Any?) -> Any?,
            firstArg as MutableState<*>,
            thirdArg as MutableState<*>,
            value as TextFieldValue
        )

        2 -> BasicTooltipKt.d(
            firstArg as String,
            secondArg as CoroutineScope,
            thirdArg as TooltipState,
            value as SemanticsPropertyReceiver
        )

        3 -> contributionItems(
            firstArg as List<*>,
            secondArg as (Any?) -> Any?,
            thirdArg as String,
            value as LazyListScope
        )

        4 -> CoreTextFieldKt.b(
            firstArg as LegacyTextFieldState,
            secondArg as TextFieldValue,
            thirdArg as OffsetMapping,
            value as DrawScope
        )

        5 -> DefaultTextContextMenuDropdownProvider_androidKt.i(
            firstArg as TextContextMenuData,
            secondArg as Context,
            thirdArg as TextContextMenuSession,
            value as ContextMenuScope
        )

        6 -> LiveEventStore.d(
            firstArg as LiveEventStore,
            thirdArg as Event,
            secondArg as (Any?) -> Any?,
            value as IEventStore.InsertOutcome
        )

        7 -> onSignerResult(
            firstArg as MutableState<*>,
            secondArg as Context,
            thirdArg as MutableState<*>,
            value as ActivityResult
        )

        8 -> signerLauncherEffect(
            firstArg as NostrSignerExternal,
            secondArg as ManagedActivityResultLauncher<*, *>,
            thirdArg as MutableState<*>,
            value as DisposableEffectScope
        )

        9 -> onActivityResultReceived(
            firstArg as Handler,
            secondArg as ManagedActivityResultLauncher<*, *>,
            thirdArg as MutableState<*>,
            value as Intent
        )

        // value as Long requires a boxed Long; an Int argument such as 5 throws ClassCastException
        // instead of widening.
        10 -> onScrollPosition(
            firstArg as MutableState<*>,
            secondArg as MutableState<*>,
            thirdArg as MutableState<*>,
            value as Long
        )

        11 -> selectSection(
            firstArg as State<*>,
            secondArg as MutableState<*>,
            thirdArg as MutableState<*>,
            value as String
        )

        // The Float cast rejects a Double argument in the same way, so the caller must pass a
        // Float.
        12 -> ModalBottomSheetKt.g(
            firstArg as CoroutineScope,
            secondArg as SheetState,
            thirdArg as () -> Unit,
            value as Float
        )

        13 -> OutlinedTextFieldKt.c(
            thirdArg as () -> Unit,
            firstArg as PaddingValues,
            secondArg as Alignment.Horizontal,
            value as ContentDrawScope
        )

        // thirdArg must be an actual ArrayList; any other List implementation fails this cast even
        // though the secondArg cast accepts any List.
        14 -> SQLiteEventStore.F(
            firstArg as SQLiteEventStore,
            secondArg as List<*>,
            thirdArg as ArrayList<*>,
            value as SQLiteConnection
        )

        // Because the cast is to Int?, thirdArg may be null here and reach the target as null. A
        // non-null value of another type still fails, and the casts to non-null types in other
        // branches reject null outright.
        15 -> SQLiteEventStore.D(
            firstArg as SQLiteEventStore,
            secondArg as List<*>,
            thirdArg as Int?,
            value as SQLiteConnection
        )

        // Ref.BooleanRef is a mutable box held by reference, so any change the target makes to it
        // persists across later invokes of this instance and is seen by every other holder of the
        // same box.
        16 -> SelectionGesturesKt.c(
            firstArg as MouseSelectionObserver,
            secondArg as SelectionAdjustment,
            thirdArg as Ref.BooleanRef,
            value as PointerInputChange
        )

        // The Ref.ObjectRef in thirdArg is likewise shared by reference; a value the target stores
        // in it outlives this call.
        17 -> TextFieldDelegate.a(
            firstArg as EditProcessor,
            secondArg as (Any?) -> Any?,
            thirdArg as Ref.ObjectRef<*>,
            value as List<*>
        )

        18 -> TextFieldImplKt.i(
            firstArg as TextFieldLabelPosition,
            secondArg as State<*>,
            thirdArg as MutableState<*>,
            value as Size
        )

        // The BooleanRef here behaves the same way as in branch 16: writes to it persist between
        // invokes.
        19 -> TextFieldKeyInput.g(
            firstArg as KeyCommand, secondArg as TextFieldKeyInput,
            thirdArg as Ref.BooleanRef,
            value as TextFieldPreparedSelection
        )

        20 -> TextFieldSelectionManagerKt.g(
            firstArg as State<*>,
            secondArg as TextFieldSelectionManager,
            thirdArg as ContextMenuState,
            value as ContextMenuScope
        )

        else -> TextFieldSelectionManager_androidKt.i(
            firstArg as TextFieldSelectionManager,
            secondArg as CoroutineScope,
            thirdArg as Context,
            value as TextContextMenuBuilderScope
        )
    }
}
