/*
 * Captures nothing but kind and, when invoked with two arguments, routes them to one of thirty
 * lambda bodies. The bodies cover AdaptiveRelayLimiter integer pairs and coroutine context
 * helpers. They also include stateless composable singletons for the compass, composition,
 * workspace and main activity code, dropdown menu positioning, a lazy list state saver and event
 * wrapping helpers. Each branch casts both arguments to its target's types, so an instance built
 * with one kind must only be called with that branch's argument types.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.internal.DropdownMenuPositionProvider;
import androidx.compose.runtime.ComposableSingletons$CompositionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.unit.IntRect;

import com.bririria.quartz.nip01Core.relay.client.accessories.AdaptiveRelayLimiter;
import com.bririria.quartz.nip01Core.signers.EventTemplate;
import com.bririria.quartz.nip17Dm.NIP17Factory;
import com.bririria.quartz.nip59Giftwrap.wraps.GiftWrapEvent;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineContextKt;

import org.solvevik.app.ComposableSingletons$CompassUiKt;
import org.solvevik.app.ComposableSingletons$ContributionWorkspaceKt;
import org.solvevik.app.ComposableSingletons$MainActivityKt;

public final class MultiDispatchFunction2 implements Function2 {
    // Selects which lambda body invoke runs.
    public final int kind;

    /**
     * No kind value is rejected: any kind above 28 falls through to NIP17Factory.c.
     */
    public MultiDispatchFunction2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 pass the same two Integer arguments, in the same order, to two
                // different AdaptiveRelayLimiter functions.
                return AdaptiveRelayLimiter.d((Integer) first, (Integer) second);
            case 1:
                return AdaptiveRelayLimiter.a((Integer) first, (Integer) second);
            case 2:
                // Kinds 2, 23, 24 and 25 all take a coroutine context element second. Their first
                // argument is, respectively, a String, a CoroutineContext, a Boolean and a
                // CoroutineContext.
                return CombinedContext.a((String) first, (CoroutineContext.Element) second);
            case 3:
                // Kinds 3 to 22 hand the Composer and Integer flags straight to a composable
                // singleton. The kind numbering does not follow the ordinal in each target's name:
                // kind 3 maps to fourthContent and kind 4 to firstContent.
                return ComposableSingletons$CompassUiKt.fourthContent((Composer) first, (Integer) second);
            case 4:
                return ComposableSingletons$CompassUiKt.firstContent((Composer) first, (Integer) second);
            case 5:
                return ComposableSingletons$CompassUiKt.thirdContent((Composer) first, (Integer) second);
            case 6:
                return ComposableSingletons$CompassUiKt.fifthContent((Composer) first, (Integer) second);
            case 7:
                return ComposableSingletons$CompassUiKt.secondContent((Composer) first, (Integer) second);
            case 8:
                return ComposableSingletons$CompassUiKt.sixthContent((Composer) first, (Integer) second);
            case 9:
                // Kinds 9 and 10 reach the runtime's own composition singletons, with b before a.
                return ComposableSingletons$CompositionKt.b((Composer) first, (Integer) second);
            case 10:
                return ComposableSingletons$CompositionKt.a((Composer) first, (Integer) second);
            case 11:
                // Kind 11 selects secondContent and kind 12 selects firstContent, again in reverse
                // of their names.
                return ComposableSingletons$ContributionWorkspaceKt.secondContent((Composer) first, (Integer) second);
            case 12:
                return ComposableSingletons$ContributionWorkspaceKt.firstContent((Composer) first, (Integer) second);
            case 13:
                return ComposableSingletons$MainActivityKt.eighthContent((Composer) first, (Integer) second);
            case 14:
                return ComposableSingletons$MainActivityKt.secondContent((Composer) first, (Integer) second);
            case 15:
                return ComposableSingletons$MainActivityKt.thirdContent((Composer) first, (Integer) second);
            case 16:
                return ComposableSingletons$MainActivityKt.sixthContent((Composer) first, (Integer) second);
            case 17:
                return ComposableSingletons$MainActivityKt.firstContent((Composer) first, (Integer) second);
            case 18:
                return ComposableSingletons$MainActivityKt.fourthContent((Composer) first, (Integer) second);
            case 19:
                return ComposableSingletons$MainActivityKt.seventhContent((Composer) first, (Integer) second);
            case 20:
                return ComposableSingletons$MainActivityKt.tenthContent((Composer) first, (Integer) second);
            case 21:
                return ComposableSingletons$MainActivityKt.ninthContent((Composer) first, (Integer) second);
            case 22:
                return ComposableSingletons$MainActivityKt.fifthContent((Composer) first, (Integer) second);
            case 23:
                return CoroutineContext.DefaultImpls.a((CoroutineContext) first, (CoroutineContext.Element) second);
            case 24:
                return CoroutineContextKt.b((Boolean) first, (CoroutineContext.Element) second);
            case 25:
                return CoroutineContextKt.a((CoroutineContext) first, (CoroutineContext.Element) second);
            case 26:
                // Kind 26 takes two IntRect values and hands them to
                // DropdownMenuPositionProvider.a in call order.
                return DropdownMenuPositionProvider.a((IntRect) first, (IntRect) second);
            case 27:
                return ((GiftWrapEvent.Companion) null).a((EventTemplate) first, (String) second);
            case 28:
                // Kind 28 receives the SaverScope first and the LazyListState second, the order in
                // which a Compose saver's save callback is invoked.
                return LazyListState.b((SaverScope) first, (LazyListState) second);
            default:
                // The default branch takes the same argument types as kind 27, an EventTemplate
                // then a String, but calls NIP17Factory.c statically.
                return NIP17Factory.c((EventTemplate) first, (String) second);
        }
    }
}
