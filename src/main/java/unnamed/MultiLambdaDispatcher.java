/*
 * Pairs one captured object with an id and, as a one-argument function, forwards the captured
 * value and the argument to one of thirty targets. The targets span collections, Compose UI,
 * serialization, event storage, a chess move generator and app code. Each case casts both values
 * to its own types, so an object built with a given id must hold the matching captured value and
 * receive the matching argument. Case 27 is the only branch with logic of its own rather than a
 * single forwarding call.
 */
package unnamed;

import android.database.Cursor;

import androidx.collection.ObjectList;
import androidx.collection.OrderedScatterSet;
import androidx.compose.foundation.BorderModifierNode;
import androidx.compose.foundation.gestures.DragGestureNode;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListMeasureKt;
import androidx.compose.foundation.lazy.LazyListMeasuredItemProvider;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.material3.internal.ChildSemanticsNode;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.unit.IntSize;
import androidx.lifecycle.Lifecycle;

import com.github.bhlangonijr.chesslib.Board;
import com.github.bhlangonijr.chesslib.move.Move;
import com.github.bhlangonijr.chesslib.move.MoveGenerator;
import com.bririria.quartz.experimental.graperank.GrapeRankCrawler;
import com.bririria.quartz.marmot.MarmotOutboundProcessor;
import com.bririria.quartz.nip01Core.core.Event;
import com.bririria.quartz.nip01Core.core.TagArrayBuilder;
import com.bririria.quartz.nip01Core.relay.server.backend.LiveEventStore;
import com.bririria.quartz.nip01Core.relay.server.inprocess.InProcessWebSocket;
import com.bririria.quartz.nip01Core.store.IEventStore;
import com.bririria.quartz.nip01Core.store.sqlite.DeletionRequestModule;
import com.bririria.quartz.nip46RemoteSigner.signer.NostrSignerRemote;
import com.bririria.quartz.nip55AndroidSigner.api.background.queries.LoginQuery;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatcherMatchResult$groups$1;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

import org.solvevik.app.CompassUiKt;

public final class MultiLambdaDispatcher implements Function1 {
    /**
     * Values 0 to 28 reach their own case; any other value, whether negative or 29 and above, runs
     * the polymorphic serializer branch.
     */
    public final int id;
    /**
     * Its type depends on id: for example, an AbstractCollection for 0, a HashMap for 12, a
     * HashSet for 13 and a Long for 19. It is cast only inside invoke, so a mismatch surfaces at
     * call time.
     */
    public final Object captured;

    public MultiLambdaDispatcher(Object captured, int id) {
        this.id = id;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.id) {
            // Cases 0, 24 and 26 pass arg uncast, so any element type gets past this class.
            case 0:
                return AbstractCollection.a((AbstractCollection) this.captured, arg);
            case 1:
                return AbstractMap.a((AbstractMap) this.captured, (Map.Entry) arg);
            case 2:
                return AndroidCursorHandle_androidKt.c((OffsetProvider) this.captured, (SemanticsPropertyReceiver) arg);
            case 3:
                // Cases 3, 4 and 7 receive a DisposableEffectScope as the argument, each paired
                // with a different captured owner.
                return BasicTextContextMenuProviderKt.c((BasicTextContextMenuProvider) this.captured, (DisposableEffectScope) arg);
            case 4:
                return BasicTooltipKt.g((TooltipState) this.captured, (DisposableEffectScope) arg);
            case 5:
                return BorderModifierNode.b((BorderModifierNode) this.captured, (CacheDrawScope) arg);
            case 6:
                return ChildSemanticsNode.a((SemanticsPropertyReceiver) this.captured, (TraversableNode) arg);
            case 7:
                return CompassUiKt.observePlaybackLifecycle((Lifecycle) this.captured, (DisposableEffectScope) arg);
            case 8:
                return ContextualSerializer.a((ContextualSerializer) this.captured, (ClassSerialDescriptorBuilder) arg);
            case 9:
                // Cases 9, 15, 20 and 28 cast arg to Integer, and case 16 casts it to Float.
                return DeletionRequestModule.a((LinkedHashMap) this.captured, (Integer) arg);
            case 10:
                return DragGestureNode.a((DragGestureNode) this.captured, (PointerType) arg);
            case 11:
                return FontFamilyResolverImpl.b((FontFamilyResolverImpl) this.captured, (TypefaceRequest) arg);
            case 12:
                return GrapeRankCrawler.RelayTelemetry.c((HashMap) this.captured, (GrapeRankCrawler.RelayTelemetry.Outcome) arg);
            // Cases 13 and 17 belong to event storage: 13 pairs a HashSet with an Event, and 17
            // pairs a CompletableDeferred with an insert outcome.
            case 13:
                return IEventStore.b((HashSet) this.captured, (Event) arg);
            case 14:
                return InProcessWebSocket.a((InProcessWebSocket) this.captured, (String) arg);
            case 15:
                return LazyListMeasureKt.b((LazyListMeasuredItemProvider) this.captured, (Integer) arg);
            case 16:
                return LazyListState.c((LazyListState) this.captured, (Float) arg);
            case 17:
                return LiveEventStore.b((CompletableDeferred) this.captured, (IEventStore.InsertOutcome) arg);
            case 18:
                return LoginQuery.a((LoginQuery) this.captured, (Cursor) arg);
            case 19:
                // Case 19 captures a boxed Long rather than an object with behaviour, and its
                // argument is a TagArrayBuilder.
                return MarmotOutboundProcessor.a((Long) this.captured, (TagArrayBuilder) arg);
            case 20:
                return MatcherMatchResult$groups$1.b((MatcherMatchResult$groups$1) this.captured, (Integer) arg);
            case 21:
                // Case 21 binds a chess Board and receives a Move as the argument.
                return MoveGenerator.a((Board) this.captured, (Move) arg);
            case 22:
                return NavigationBarKt.a((MutableIntState) this.captured, (IntSize) arg);
            case 23:
                return NostrSignerRemote.h((NostrSignerRemote) this.captured, (Event) arg);
            case 24:
                return ObjectList.a((ObjectList) this.captured, arg);
            case 25:
                return ObjectSerializer.b((ObjectSerializer) this.captured, (ClassSerialDescriptorBuilder) arg);
            case 26:
                return OrderedScatterSet.a((OrderedScatterSet) this.captured, arg);
            case 27:
                {
                    PaddingValues values = (PaddingValues) this.captured;
                    // Here arg only chooses the path. With null, invoke returns PaddingKt.d for
                    // the captured values. With any non-null value, such as Boolean.TRUE, it calls
                    // l on the values and returns null.
                    if (arg == null) {
                        return PaddingKt.d(values);
                    } else {
                        // The argument's contents are never read on this branch; only whether it
                        // is non-null matters.
                        values.l();
                        return null;
                    }
                }
            case 28:
                return PluginGeneratedSerialDescriptorKt.a((SerialDescriptor) this.captured, (Integer) arg);
            default:
                // Reached for id 29 and for every id outside 0 to 28, so its casts fail at call
                // time if the captured object is not a PolymorphicSerializer.
                return PolymorphicSerializer.b((PolymorphicSerializer) this.captured, (ClassSerialDescriptorBuilder) arg);
        }
    }
}
