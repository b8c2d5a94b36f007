/*
 * Defers a call with three captured values until invoke runs, picking one of thirteen targets with
 * a selector fixed at construction. No argument is passed in, so everything the target needs must
 * be captured up front. Each branch casts the three generic slots to its target's parameter types.
 * Selectors 0 through 11 name a target and any other value runs the WorkerUpdater branch. A wrong
 * slot type surfaces as ClassCastException only when invoke runs.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListItemProviderKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.foundation.text.CommonContextMenuAreaKt
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.composer.gapbuffer.GapAnchor
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationKt
import androidx.compose.runtime.internal.AwaiterQueue
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.room.BaseRoomConnectionManager
import androidx.work.WorkRequest
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerUpdater
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan
import org.solvevik.app.renderPostSection
import org.solvevik.app.submitDraftDimensions

/**
 * Zero-argument function that forwards three captured values to the target chosen by [selector].
 */
class SwitchedThunk(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val selector: Int,
) : () -> Any? {
    /**
     * The final branch reads thirdArg as the WorkRequest first, then firstArg and secondArg. For
     * that branch, put the WorkManagerImpl in firstArg, the String in secondArg and the request in
     * thirdArg.
     */
    override fun invoke(): Any? = when (selector) {
        // Ref.IntRef shares a mutable int by reference, so a change the target makes stays in the
        // captured box for any later invoke of this instance.
        0 -> AwaiterQueue.a(
            firstArg as AwaiterQueue.Awaiter,
            secondArg as AwaiterQueue,
            thirdArg as Ref.IntRef
        )

        1 -> BaseRoomConnectionManager.DriverWrapper.a(
            firstArg as BaseRoomConnectionManager,
            secondArg as BaseRoomConnectionManager.DriverWrapper,
            thirdArg as String
        )

        2 -> BringIntoViewResponderNode.a(
            firstArg as BringIntoViewResponderNode,
            secondArg as LayoutCoordinates,
            thirdArg as () -> Unit
        )

        // The List<*> cast checks only that secondArg is a List, not the type of its elements.
        3 -> CertificatePinner.a(
            firstArg as CertificatePinner,
            secondArg as List<*>,
            thirdArg as String
        )

        4 -> CommonContextMenuAreaKt.b(
            firstArg as CoroutineScope,
            secondArg as MutableState<*>,
            thirdArg as TextFieldSelectionManager
        )

        5 -> ConnectPlan.a(
            firstArg as CertificatePinner,
            secondArg as Handshake,
            thirdArg as Address
        )

        6 -> LazyListItemProviderKt.b(
            firstArg as State<*>,
            secondArg as LazyListState,
            thirdArg as LazyItemScopeImpl
        )

        7 -> submitDraftDimensions(
            firstArg as (Any?, Any?) -> Any?,
            secondArg as MutableState<*>,
            thirdArg as MutableState<*>
        )

        8 -> renderPostSection(
            firstArg as String,
            secondArg as MutableState<*>,
            thirdArg as MutableState<*>
        )

        // This branch passes thirdArg before secondArg, so build it with the lambda in thirdArg
        // and the CoroutineScope in secondArg, e.g. SwitchedThunk(sheetState, scope, callback, 9).
        9 -> ModalBottomSheetKt.h(
            firstArg as SheetState,
            thirdArg as () -> Unit,
            secondArg as CoroutineScope
        )

        10 -> OperationKt.a(
            firstArg as GapAnchor,
            secondArg as SlotWriter,
            thirdArg as OperationErrorContext
        )

        11 -> TextLinkScope.e(
            firstArg as TextLinkScope,
            secondArg as AnnotatedString.Range<*>,
            thirdArg as UriHandler
        )

        else -> WorkerUpdater.a(
            thirdArg as WorkRequest, firstArg as WorkManagerImpl, secondArg as String
        )
    }
}
