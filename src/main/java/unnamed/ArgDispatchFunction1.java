/*
 * Packs an integer selector and two captured values into one Function1, so a single class can
 * stand in for many different one-argument callbacks. Each invoke reads the selector, casts first,
 * second and the incoming argument to the types that branch expects, and forwards all three to one
 * static helper, returning whatever that helper returns. Cases 0 through 28 each name their own
 * target, and any other selector falls to the default branch, giving thirty possible targets. The
 * fields are final and set once by either constructor, so an instance always takes the same branch
 * on every call.
 */
package unnamed;

import android.os.Parcel;
import android.view.View;

import androidx.collection.MutableScatterSet;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.gestures.UpdatableAnimationState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.text.TextFieldPressGestureFilterKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.internal.MutableWindowInsets;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.snapshots.SnapshotStateList$Companion$CREATOR$1;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceRequestCache;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.sqlite.SQLiteConnection;
import androidx.work.WorkInfo$State;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.PreferenceDao_Impl;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao_Impl;
import androidx.work.impl.model.WorkName;
import androidx.work.impl.model.WorkNameDao_Impl;
import androidx.work.impl.model.WorkSpecDao_Impl;

import com.bririria.negentropy.Negentropy;
import com.bririria.negentropy.storage.StorageUnit;
import com.bririria.quartz.nip01Core.core.Event;
import com.bririria.quartz.nip01Core.core.TagArrayBuilder;
import com.bririria.quartz.nip01Core.relay.client.pool.PoolCounts;
import com.bririria.quartz.nip01Core.relay.commands.toRelay.Command;
import com.bririria.quartz.nip01Core.relay.commands.toRelay.EventCmd;
import com.bririria.quartz.nip01Core.relay.normalizer.NormalizedRelayUrl;
import com.bririria.quartz.nip01Core.relay.server.RelaySession;
import com.bririria.quartz.nip01Core.store.IEventStore;
import com.bririria.quartz.nip01Core.store.sqlite.SQLiteEventStore;
import com.bririria.quartz.nip65RelayList.RelayListRecommendationProcessor;
import com.bririria.quartz.nip68Picture.PictureEvent;
import com.bririria.quartz.nip68Picture.PictureMeta;
import com.bririria.quartz.utils.MapOfSetBuilder;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ArgDispatchFunction1 implements Function1 {
    /**
     * Read on every invoke and never range-checked, so it must equal one of the case labels below
     * or the call reaches the default target.
     */
    public final int selector;

    /**
     * Untyped slot whose runtime class has to fit the cast of the chosen case; in many branches it
     * holds the object the helper acts on, such as a DAO, store, session or Transition.
     */
    public final Object first;
    /**
     * Cast per branch like first; a mismatched type shows up only as a ClassCastException when
     * invoke runs, not when the object is built.
     */
    public final Object second;

    /**
     * Argument order is (second, first) here, unlike the general constructor; the selector is
     * always 6, which reads second as the Map and first as the Set.
     */
    public ArgDispatchFunction1(Map second, Set first) {
        this.selector = 6;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke(Object p1) {
        // The switch is over a final field, so the branch is fixed at construction and calls share
        // no mutable state.
        switch (selector) {
            case 0: {
                return Negentropy.c((Set)first, (List)second, (StorageUnit)p1);
            }

            case 1: {
                return ((PictureEvent.Companion) null).b((PictureMeta)first, (Function1)second, (TagArrayBuilder)p1);
            }

            case 2: {
                return PoolCounts.b((Function2)first, (NormalizedRelayUrl)second, (Command)p1);
            }

            case 3: {
                // This case and cases 8, 9, 10, 14, 28 and the default all cast the call argument
                // to SQLiteConnection, so these instances are called with a database connection as
                // their argument.
                return PreferenceDao_Impl.b((PreferenceDao_Impl)first, (Preference)second, (SQLiteConnection)p1);
            }

            case 4: {
                // p1 is forwarded without any cast, so this branch accepts an argument of any
                // type.
                return Recomposer.b((ControlledComposition)first, (MutableScatterSet)second, p1);
            }

            case 5: {
                // Both second and the call argument are cast to Throwable, while first supplies
                // the Recomposer.
                return Recomposer.f((Recomposer)first, (Throwable)second, (Throwable)p1);
            }

            case 6: {
                // Matches the Map-first constructor: second (the Map) is passed ahead of first (the
                // Set), the reverse of the order the other cases use.
                return ((RelayListRecommendationProcessor.Companion) null).b((Map)second, (Set)first, (MapOfSetBuilder)p1);
            }

            case 7: {
                return RelaySession.d((RelaySession)first, (EventCmd)second, (IEventStore.InsertOutcome)p1);
            }

            case 8: {
                return SQLiteEventStore.w((SQLiteEventStore)first, (Event)second, (SQLiteConnection)p1);
            }

            case 9: {
                return SQLiteEventStore.z((SQLiteEventStore)first, (Function1)second, (SQLiteConnection)p1);
            }

            case 10: {
                // Unlike cases 8 and 9, the String sits in first and the SQLiteEventStore in
                // second, so an instance built with the store in first fails the cast here.
                return SQLiteEventStore.A((String)first, (SQLiteEventStore)second, (SQLiteConnection)p1);
            }

            case 11: {
                // first is a MutableWindowInsets and both second and the argument are
                // WindowInsets.
                return ScaffoldKt.b((MutableWindowInsets)first, (WindowInsets)second, (WindowInsets)p1);
            }

            case 12: {
                // The argument is cast to Integer, so a boxed int is expected; a null argument
                // passes the cast and is handed on as null.
                return SnapshotStateList$Companion$CREATOR$1.a((Parcel)first, (ClassLoader)second, (Integer)p1);
            }

            case 13: {
                return SuspendAnimationKt.c((Function2)first, (TwoWayConverter)second, (AnimationScope)p1);
            }

            case 14: {
                return SystemIdInfoDao_Impl.d((SystemIdInfoDao_Impl)first, (SystemIdInfo)second, (SQLiteConnection)p1);
            }

            case 15: {
                // After the Function2 in first, both second and the argument are cast to String[].
                return TagArrayBuilder.b((Function2)first, (String[])second, (String[])p1);
            }

            case 16: {
                return TextFieldImplKt.c((Outline)first, (ColorProducer)second, (DrawScope)p1);
            }

            case 17: {
                return TextFieldImplKt.h((Shape)first, (ColorProducer)second, (CacheDrawScope)p1);
            }

            case 18: {
                // Cases 18, 21, 22, 23, 24 and 27 all take a DisposableEffectScope as the
                // argument, with the objects to act on captured in first and second.
                return TextFieldPressGestureFilterKt.a((MutableState)first, (MutableInteractionSource)second, (DisposableEffectScope)p1);
            }

            case 19: {
                return TextFieldSelectionManager_androidKt.a((Function0)first, (Function0)second, (TextContextMenuSession)p1);
            }

            case 20: {
                return TextLinkScope.d((TextLinkScope)first, (AnnotatedString.Range)second, (GraphicsLayerScope)p1);
            }

            case 21: {
                return Transition.b((CoroutineScope)first, (Transition)second, (DisposableEffectScope)p1);
            }

            case 22: {
                return TransitionKt.f((Transition)first, (Transition.TransitionAnimationState)second, (DisposableEffectScope)p1);
            }

            case 23: {
                return TransitionKt.d((Transition)first, (Transition)second, (DisposableEffectScope)p1);
            }

            case 24: {
                return TransitionKt.g((Transition)first, (Transition.DeferredAnimation)second, (DisposableEffectScope)p1);
            }

            case 25: {
                return TypefaceRequestCache.a((TypefaceRequestCache)first, (TypefaceRequest)second, (TypefaceResult)p1);
            }

            case 26: {
                // The argument is cast to Long, so callers pass a boxed long.
                return UpdatableAnimationState.a((UpdatableAnimationState)first, (Function1)second, (Long)p1);
            }

            case 27: {
                return WindowInsetsHolder.Companion.a((WindowInsetsHolder)first, (View)second, (DisposableEffectScope)p1);
            }

            case 28: {
                return WorkNameDao_Impl.b((WorkNameDao_Impl)first, (WorkName)second, (SQLiteConnection)p1);
            }

            default: {
                // Every selector not listed lands here, so a typo in a selector value runs the
                // WorkSpecDao_Impl helper and casts first to WorkInfo$State.
                return WorkSpecDao_Impl.d((WorkInfo$State)first, (String)second, (SQLiteConnection)p1);
            }
        }
    }

    /**
     * General constructor: selector picks the case, with no check that first and second fit the
     * casts that case performs.
     */
    public ArgDispatchFunction1(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }
}
