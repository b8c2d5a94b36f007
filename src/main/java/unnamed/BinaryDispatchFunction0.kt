/*
 * A no-argument function object that holds two untyped values and an integer kind. On each invoke
 * it casts both values to the types the chosen branch needs and makes one call with them,
 * returning that call's result. Nothing else is stored, so repeated invokes repeat the same call
 * with the same values. Kinds 0 through 27 have their own branches, and any other value, negatives
 * included, falls to the else branch, which needs a String and a SealedClassSerializer. A kind
 * paired with the wrong values fails only when invoked, with a cast exception.
 */
package unnamed

import androidx.collection.MutableScatterSet
import androidx.compose.animation.core.a
import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.lazy.layout.a
import androidx.compose.foundation.text.b
import androidx.compose.foundation.text.j
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.foundation.text.contextmenu.internal.e
import androidx.compose.foundation.text.contextmenu.internal.j
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.material3.TooltipState
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.material3.internal.c
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NextFrameEndCallbackQueue
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.CancelWorkRunnable
import com.bririria.quartz.nip01Core.core.Event
import com.bririria.quartz.nip55AndroidSigner.client.handlers.ForegroundRequestHandler
import com.bririria.quartz.nip57Zaps.LnZapRequestEvent
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.json.internal.a
import kotlinx.serialization.json.internal.b
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import org.solvevik.app.ContributionMatch
import org.solvevik.app.ContributionSection
import org.solvevik.app.closeDraftMenu
import org.solvevik.app.invokeMatchSelect
import org.solvevik.app.invokePodcastSelection
import org.solvevik.app.invokeSectionSelect
import org.solvevik.app.updateAccessEditorText

/**
 * first and second are untyped, and each branch casts them, so the pair must fit the chosen kind.
 * For example, kind 7 needs a WorkManagerImpl in first and a UUID in second, and kind 19 needs an
 * Http2Connection and an Http2Stream.
 */
class BinaryDispatchFunction0(val kind: Int, val first: Any?, val second: Any?) : () -> Any? {
    // Argument-swapped form; the flag only tells the two constructors apart.
    constructor(kind: Int, outer: Any?, unitReceiver: Boolean, inner: Any?) : this(kind, inner, outer)
    /**
     * Every cast except kind 22's is to a non-null type, so a null in a cast slot throws at invoke
     * time. Kinds 1, 3 and 9 pass second uncast, so any value, null included, gets through there.
     */
    override fun invoke(): Any? = when (kind) {
        // Here second goes in as the first argument, so second must be the MutableState<String>
        // and first the String. Kinds 8, 14 and 24 also pass second before first.
        0 -> updateAccessEditorText(second as MutableState<String>, first as String)
        1 -> AnchoredDraggableState.c(first as AnchoredDraggableState<*>, second)
        2 -> AndroidTextContextMenuToolbarProvider.a(first as Ref.ObjectRef<*>, second as Function0<*>)
        3 -> (first as Channel<*>).a(second)
        4 -> b(first as TextFieldValue, second as MutableState<*>)
        5 -> (first as TextLinkScope).j(second as AnnotatedString)
        6 -> (first as CoroutineScope).c(second as TooltipState)
        7 -> CancelWorkRunnable.b(first as WorkManagerImpl, second as UUID)
        8 -> invokePodcastSelection(second as (String) -> Unit, first as String)
        9 -> CompositionErrorContextImpl.a(first as CompositionErrorContextImpl, second)
        // A cast to a function type checks only that the value is a function of that arity. Its
        // parameter types are not checked until the function is called.
        10 -> invokeSectionSelect(first as (ContributionSection) -> Unit, second as ContributionSection)
        11 -> invokeMatchSelect(first as (ContributionMatch, Any?) -> Unit, second as ContributionMatch)
        12 -> (first as TextContextMenuDataProvider).e(second as () -> Boolean)
        13 -> (first as TextContextMenuItem).j(second as TextContextMenuSession)
        14 -> EnumSerializer.a(second as EnumSerializer<*>, first as String)
        15 -> FocusableNode.b(first as Ref.ObjectRef<*>, second as FocusableNode)
        16 -> ForegroundRequestHandler.g(first as Event, second as ForegroundRequestHandler)
        17 -> ForegroundRequestHandler.c(first as LnZapRequestEvent, second as ForegroundRequestHandler)
        18 -> GapComposer.c(first as GapComposer, second as MovableContentStateReference)
        19 -> Http2Connection.ReaderRunnable.c(first as Http2Connection, second as Http2Stream)
        20 -> Http2Connection.ReaderRunnable.a(first as Http2Connection, second as Ref.ObjectRef<*>)
        21 -> (first as SerialDescriptor).a(second as Json)
        22 -> (first as SerialDescriptor).b(second as JsonNamingStrategy?)
        23 -> (first as SaveableStateRegistry).a(second as SaveableStateHolder)
        // Both arguments are MutableState<Boolean>, so values stored in the wrong order pass both
        // casts and reach closeDraftMenu reversed without any exception.
        24 -> closeDraftMenu(second as MutableState<Boolean>, first as MutableState<Boolean>)
        25 -> NextFrameEndCallbackQueue.a(first as NextFrameEndCallbackQueue, second as Function0<*>)
        26 -> ObjectSerializer.a(first as String, second as ObjectSerializer<*>)
        27 -> Recomposer.d(first as MutableScatterSet<*>, second as ControlledComposition)
        else -> SealedClassSerializer.b(first as String, second as SealedClassSerializer<*>)
    }
}
