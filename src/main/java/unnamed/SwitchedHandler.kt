/*
 * Routes a single argument, together with one value captured at construction, to one of eighteen
 * targets chosen by an integer fixed per instance. Selectors 0 through 16 each name a target, and
 * every other value reaches the TripleSerializer branch. A mistyped selector therefore never
 * throws by itself; it silently runs that last target, which then fails with ClassCastException
 * unless the argument happens to be a ClassSerialDescriptorBuilder. Casts happen only inside
 * invoke, so a wrong capture is not caught when the instance is built.
 */
package unnamed

import androidx.collection.ScatterSet
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.text.TextFieldScrollKt
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt
import androidx.compose.foundation.text.input.internal.RecordingInputConnection
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionGesturesKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.TooltipKt
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.input.EditCommand
import androidx.room.RoomConnectionManager
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bririria.quartz.nip01Core.core.Event
import com.bririria.quartz.nip01Core.relay.server.RelayServerBase
import com.bririria.quartz.nip01Core.relay.server.RelaySession
import com.bririria.quartz.nip01Core.relay.server.backend.SessionBackend
import kotlin.jvm.internal.Ref
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.TripleSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.TreeJsonEncoderKt
import kotlinx.serialization.modules.SerializersModuleCollector

/**
 * One-argument function capturing a single value, dispatching on [selector].
 */
class SwitchedHandler(
    val captured: Any?,
    val selector: Int,
) : (Any?) -> Any? {
    /**
     * In every branch the captured value is passed as the first parameter and the invoke argument
     * as the second; new branches need to keep that order to match the existing call shapes.
     */
    override fun invoke(value: Any?): Any? = when (selector) {
        // Branches 0, 5 and 11 pass value with no cast at all, so any type, null included, reaches
        // the target unchanged.
        0 -> Recomposer.c(captured as ControlledComposition, value)

        1 -> Recomposer.g(captured as Recomposer, value as Throwable)

        2 -> RecordingInputConnection.a(captured as RecordingInputConnection, value as EditCommand)

        3 -> RelayServerBase.d(captured as RelayServerBase, value as RelaySession)

        4 -> RoomConnectionManager.a(captured as RoomConnectionManager, value as SupportSQLiteDatabase)

        5 -> ScatterSet.a(captured as ScatterSet<*>, value)

        // The cast to Float (here and in branch 13) needs a boxed Float. An Int or Double argument
        // throws ClassCastException instead of converting, so passing 3 rather than 3f fails.
        6 -> ScrollState.e(captured as ScrollState, value as Float)

        7 -> ScrollingLogic.a(captured as ScrollingLogic, value as Offset)

        8 -> SelectionGesturesKt.a(
            captured as MouseSelectionObserver,
            value as PointerInputChange
        )

        // Casting to List<*> checks only that value is a List; the element types are not checked
        // here.
        9 -> SerializersModuleCollector.a(captured as KSerializer<*>, value as List<*>)

        // The function-type cast checks only that captured is a two-parameter function, not its
        // parameter or return types.
        10 -> SessionBackend.a(captured as (Any?, Any?) -> Any?, value as Event)

        11 -> SnapshotStateObserver.c(captured as SnapshotStateObserver, value)

        12 -> TextContextMenuModifierKt.b(
            captured as TextContextMenuBuilderScope,
            value as (Any?) -> Any?
        )

        13 -> TextFieldScrollKt.a(captured as TextFieldScrollerPosition, value as Float)

        14 -> TextKt.d(captured as TextLinkStyles, value as AnnotatedString.Range<*>)

        15 -> TooltipKt.c(captured as TooltipScope, value as MeasureScope)

        16 -> TreeJsonEncoderKt.a(captured as Ref.ObjectRef<*>, value as JsonElement)

        else -> TripleSerializer.a(
            captured as TripleSerializer<*, *, *>,
            value as ClassSerialDescriptorBuilder
        )
    }
}
