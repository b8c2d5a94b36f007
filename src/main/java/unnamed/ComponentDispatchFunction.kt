/*
 * Turns a numeric selector, classId, and two captured values into a one-argument function that
 * forwards to one of thirty branches. On each call, invoke casts first, second and the argument p1
 * to the parameter types of the chosen target. The values stored at construction must therefore
 * match classId, or the call fails with ClassCastException. Casts to generic types check only the
 * raw class at runtime, so a wrong type argument surfaces later, inside the target. Whatever the
 * target returns is handed back unchanged as Any?.
 */
package unnamed

import androidx.activity.result.ActivityResult
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.InfiniteTransitionKt
import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.BorderModifierNode
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.GestureConnection
import androidx.compose.foundation.contextmenu.ContextMenuAreaKt
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.AwaitFirstLayoutModifier
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.SheetState
import androidx.compose.material3.TooltipState
import androidx.compose.material3.internal.BasicTooltipKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.indirect.IndirectPointerInputChange
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.spatial.RelativeLayoutBounds
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.sqlite.SQLiteConnection
import androidx.work.impl.model.Dependency
import androidx.work.impl.model.DependencyDao_Impl
import com.bririria.quartz.concord.cord02Community.ConcordCommunityState
import com.bririria.quartz.concord.cord04Roles.AuthorityResolver
import com.bririria.quartz.concord.cord04Roles.ControlEdition
import com.bririria.quartz.experimental.ephemChat.chat.RoomId
import com.bririria.quartz.experimental.ephemChat.db.EphemeralRoomCache
import com.bririria.quartz.experimental.interactiveStories.InteractiveStoryReadingStateEvent
import com.bririria.quartz.experimental.interactiveStories.tags.ReadStatusTag
import com.bririria.quartz.nip01Core.core.Event
import com.bririria.quartz.nip01Core.core.TagArrayBuilder
import com.bririria.quartz.nip01Core.relay.normalizer.NormalizedRelayUrl
import com.bririria.quartz.nip01Core.store.IEventStore
import com.bririria.quartz.nip01Core.store.NdjsonImportExport
import com.bririria.quartz.nip01Core.tags.aTag.ATag
import com.bririria.quartz.nip30CustomEmoji.pack.EmojiPackEvent
import com.bririria.quartz.nip30CustomEmoji.selection.EmojiPackSelectionEvent
import com.bririria.quartz.nip55AndroidSigner.client.NostrSignerExternal
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.HandlerContext
import org.solvevik.app.TopicPage
import org.solvevik.app.buildTopicList
import org.solvevik.app.onSignerActivityResult
import org.solvevik.app.renderHistoryList

/**
 * Lambda wrappers
 */

class ComponentDispatchFunction(
    val classId: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * first and second are fixed for the life of the instance, and only p1 changes per call, so
     * repeated calls reuse the same captured objects.
     */
    override fun invoke(p1: Any?): Any? {
        // classId 0 through 28 each pick one branch, and any other value, negative or above 28,
        // reaches NdjsonImportExport.a with first as an Appendable and second as a LongRef. A null
        // p1 fails every non-nullable cast.
        return when (classId) {
            // p1 is cast to Throwable?, so a null argument passes here; first and second must be
            // an interaction source and a PressInteraction.Cancel.
            0 -> AbstractClickableNode.c(
                first as MutableInteractionSource,
                second as PressInteraction.Cancel,
                p1 as Throwable?
            )
            // The node and the modifier are captured as separate objects; p1 must be non-null
            // RelativeLayoutBounds.
            1 -> AwaitFirstLayoutModifier.Node.a(
                first as AwaitFirstLayoutModifier.Node,
                second as AwaitFirstLayoutModifier,
                p1 as RelativeLayoutBounds
            )
            // The CoroutineScope and the tooltip state are fixed at construction, and a FocusState
            // arrives with each call.
            2 -> BasicTooltipKt.e(
                first as CoroutineScope,
                second as TooltipState,
                p1 as FocusState
            )
            // Branches 3 and 4 share the Brush slot and the ContentDrawScope argument and differ
            // only in a Path versus an Outline.Generic as first.
            3 -> BorderModifierNode.a(
                first as Path,
                second as Brush,
                p1 as ContentDrawScope
            )
            4 -> BorderModifierNode.e(
                first as Outline.Generic,
                second as Brush,
                p1 as ContentDrawScope
            )
            // Like branch 0, this branch accepts a null p1.
            5 -> BringIntoViewRequestPriorityQueue.a(
                first as BringIntoViewRequestPriorityQueue,
                second as ContentInViewNode.Request,
                p1 as Throwable?
            )
            // Branches 6 and 7 differ only in the input change type. The BooleanRef is a mutable
            // box shared with its creator, so anything the target stores in it stays visible
            // outside.
            6 -> ClickableKt.a(
                first as IndirectPointerInputChange,
                second as Ref.BooleanRef,
                p1 as GestureConnection
            )
            7 -> ClickableKt.d(
                first as PointerInputChange,
                second as Ref.BooleanRef,
                p1 as GestureConnection
            )
            // second is cast to Int?, so it may be null.
            8 -> ConcordCommunityState.Companion.b(
                first as AuthorityResolver,
                second as Int?,
                p1 as ControlEdition
            )
            // The cast to () -> Unit checks only that first is a Function0, since function types
            // are erased at runtime.
            9 -> ContextMenuAreaKt.c(
                first as () -> Unit,
                second as ContextMenuState,
                p1 as Offset
            )
            // This branch has the same Brush-and-ContentDrawScope shape as branches 3 and 4, with
            // text field state as first.
            10 -> CoreTextFieldKt.m(
                first as LegacyTextFieldState,
                second as Brush,
                p1 as ContentDrawScope
            )
            // The semantics receiver is captured at construction, and the AnnotatedString arrives
            // per call.
            11 -> CoreTextFieldSemanticsModifierNode.b(
                first as CoreTextFieldSemanticsModifierNode,
                second as SemanticsPropertyReceiver,
                p1 as AnnotatedString
            )
            // The DAO and the Dependency are fixed, and each call supplies the SQLiteConnection.
            12 -> DependencyDao_Impl.b(
                first as DependencyDao_Impl,
                second as Dependency,
                p1 as SQLiteConnection
            )
            // Two EditCommand values meet here: one captured as first and one passed as p1, with
            // the EditProcessor between them.
            13 -> EditProcessor.a(
                first as EditCommand,
                second as EditProcessor,
                p1 as EditCommand
            )
            // The casts to Function1<Any?, Unit> and TagArrayBuilder<EmojiPackEvent> verify only
            // Function1 and TagArrayBuilder.
            14 -> EmojiPackSelectionEvent.Companion.e(
                first as EmojiPackEvent,
                second as Function1<Any?, Unit>,
                p1 as TagArrayBuilder<EmojiPackEvent>
            )
            // first is a plain String captured beside the relay URL, and the RoomId comes per
            // call.
            15 -> EphemeralRoomCache.b(
                first as String,
                second as NormalizedRelayUrl,
                p1 as RoomId
            )
            // This branch also accepts a null p1.
            16 -> FocusableNode.a(
                first as MutableInteractionSource,
                second as Interaction,
                p1 as Throwable?
            )
            // p1 is itself a function here, and only its Function1 class is checked.
            17 -> FontFamilyResolverImpl.a(
                first as FontFamilyResolverImpl,
                second as TypefaceRequest,
                p1 as Function1<Any?, Unit>
            )
            // p1 may be null; DeferredRunnable is resolved from this package without an import.
            18 -> HandlerContext.d(
                first as HandlerContext,
                second as DeferredRunnable,
                p1 as Throwable?
            )
            // Both IntRef boxes are shared with their creator, so values the target stores persist
            // across calls, one MatchResult per call.
            19 -> HandwritingGestureApi34.a(
                first as Ref.IntRef,
                second as Ref.IntRef,
                p1 as MatchResult
            )
            // The same HashSet and LinkedHashSet instances are passed with every Event, so
            // anything the target adds to them persists between calls.
            20 -> IEventStore.a(
                first as HashSet<*>,
                second as LinkedHashSet<*>,
                p1 as Event
            )
            21 -> InfiniteTransitionKt.b(
                first as InfiniteTransition,
                second as InfiniteTransition.TransitionAnimationState,
                p1 as DisposableEffectScope
            )
            // second is a ReadStatusTag.STATUS value fixed at construction, and the builder
            // arrives per call.
            22 -> InteractiveStoryReadingStateEvent.Companion.a(
                first as ATag,
                second as ReadStatusTag.STATUS,
                p1 as TagArrayBuilder<InteractiveStoryReadingStateEvent>
            )
            // Beyond Map itself, the cast of p1 is unchecked.
            23 -> LazySaveableStateHolder.Companion.a(
                first as SaveableStateRegistry,
                second as SaveableStateHolder,
                p1 as Map<String, List<Any?>>
            )
            // Branches 24 to 26 call top-level functions from org.solvevik.app, each with a
            // MutableState shared with the creator of this function.
            24 -> renderHistoryList(
                first as List<Pair<String, String>>,
                second as MutableState<String?>,
                p1 as LazyListScope
            )
            25 -> onSignerActivityResult(
                first as NostrSignerExternal,
                second as MutableState<Boolean>,
                p1 as ActivityResult
            )
            // This branch has the same shape as branch 24, with a TopicPage in place of the pair
            // list.
            26 -> buildTopicList(
                first as TopicPage,
                second as MutableState<String?>,
                p1 as LazyListScope
            )
            // The Animatable is captured with the SheetState, and the GraphicsLayerScope comes per
            // call.
            27 -> ModalBottomSheetKt.q(
                first as SheetState,
                second as Animatable<Float, AnimationVector1D>,
                p1 as GraphicsLayerScope
            )
            // This is the last numbered case; the String and the () -> Unit are fixed, and the
            // SemanticsPropertyReceiver comes per call.
            28 -> ModalBottomSheetKt.l(
                first as String,
                second as () -> Unit,
                p1 as SemanticsPropertyReceiver
            )
            else -> NdjsonImportExport.a(
                first as Appendable,
                second as Ref.LongRef,
                p1 as Event
            )
        }
    }
}
