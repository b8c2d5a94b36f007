/*
 * Bundles thirty unrelated one-argument callbacks behind one Function1 class, chosen by an integer
 * fixed at construction. invoke casts its argument to the type the chosen target needs and
 * forwards it, returning the target's result unchanged. Most branches hand a TagArrayBuilder to an
 * event companion, among them five moderation events and eleven NIP-90 request or response events.
 * The rest take a JsonBuilder, a PendingProposal, a TlsReader, a SheetValue, a ParagraphInfo or a
 * String. No state is kept beyond the selector, so one instance serves repeated calls.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetValue;
import androidx.compose.ui.text.MultiParagraphKt;
import androidx.compose.ui.text.ParagraphInfo;

import com.bririria.quartz.buzz.moderation.ModerationBanEvent;
import com.bririria.quartz.buzz.moderation.ModerationResolveReportEvent;
import com.bririria.quartz.buzz.moderation.ModerationTimeoutEvent;
import com.bririria.quartz.buzz.moderation.ModerationUnbanEvent;
import com.bririria.quartz.buzz.moderation.ModerationUntimeoutEvent;
import com.bririria.quartz.experimental.music.playlist.MusicPlaylistEvent;
import com.bririria.quartz.experimental.music.track.MusicTrackEvent;
import com.bririria.quartz.marmot.mls.codec.TlsReader;
import com.bririria.quartz.marmot.mls.group.MlsGroup;
import com.bririria.quartz.marmot.mls.group.PendingProposal;
import com.bririria.quartz.marmot.mls.messages.MlsKeyPackage;
import com.bririria.quartz.nip01Core.core.TagArrayBuilder;
import com.bririria.quartz.nip17Dm.NIP17Factory;
import com.bririria.quartz.nip51Lists.muteList.MuteListEvent;
import com.bririria.quartz.nip60Cashu.mintApi.MintHttpClient;
import com.bririria.quartz.nip87Ecash.recommendation.MintRecommendationEvent;
import com.bririria.quartz.nip90Dvms.contentDiscoveryRequest.NIP90ContentDiscoveryRequestEvent;
import com.bririria.quartz.nip90Dvms.contentDiscoveryResponse.NIP90ContentDiscoveryResponseEvent;
import com.bririria.quartz.nip90Dvms.contentSearch.NIP90ContentSearchRequestEvent;
import com.bririria.quartz.nip90Dvms.contentSearch.NIP90ContentSearchResponseEvent;
import com.bririria.quartz.nip90Dvms.eventCount.NIP90EventCountRequestEvent;
import com.bririria.quartz.nip90Dvms.eventCount.NIP90EventCountResponseEvent;
import com.bririria.quartz.nip90Dvms.eventPowDelegation.NIP90EventPowDelegationRequestEvent;
import com.bririria.quartz.nip90Dvms.eventPowDelegation.NIP90EventPowDelegationResponseEvent;
import com.bririria.quartz.nip90Dvms.eventPublishSchedule.NIP90EventPublishScheduleRequestEvent;
import com.bririria.quartz.nip90Dvms.eventPublishSchedule.NIP90EventPublishScheduleResponseEvent;
import com.bririria.quartz.nip90Dvms.eventTimestamping.NIP90EventTimestampingRequestEvent;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

public final class EventTagBuilderDispatcher implements Function1 {
    /**
     * Selector for invoke: 0 to 28 have their own case, and every other value runs the
     * timestamping request branch.
     */
    public final int kind;

    public EventTagBuilderDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A wrong argument type for the selected case throws ClassCastException; for example, kind
        // 4 given a TagArrayBuilder fails at the SheetValue cast.
        switch (this.kind) {
            case 0:
                // This is the only JsonBuilder branch in this class.
                return MintHttpClient.a((JsonBuilder) obj);
            case 1:
                return MintRecommendationEvent.Companion.a((TagArrayBuilder) obj);
            case 2:
                // Cases 2 and 3 are the MLS ones: 2 takes a PendingProposal, and 3 takes a
                // TlsReader and passes it to the key package companion.
                return MlsGroup.a((PendingProposal) obj);
            case 3:
                return MlsKeyPackage.Companion.a((TlsReader) obj);
            case 4:
                // Two Compose branches sit in this range: 4 takes a SheetValue and 10 takes a
                // ParagraphInfo.
                return ModalBottomSheetKt.f((SheetValue) obj);
            case 5:
                // Cases 5 to 9 cover the five moderation events, and each receives the tag builder
                // in the same way.
                return ModerationBanEvent.Companion.a((TagArrayBuilder) obj);
            case 6:
                return ModerationResolveReportEvent.Companion.a((TagArrayBuilder) obj);
            case 7:
                return ModerationTimeoutEvent.Companion.a((TagArrayBuilder) obj);
            case 8:
                return ModerationUnbanEvent.Companion.a((TagArrayBuilder) obj);
            case 9:
                return ModerationUntimeoutEvent.Companion.a((TagArrayBuilder) obj);
            case 10:
                return MultiParagraphKt.a((ParagraphInfo) obj);
            case 11:
                return MusicPlaylistEvent.Companion.c((TagArrayBuilder) obj);
            case 12:
                return MusicTrackEvent.Companion.a((TagArrayBuilder) obj);
            case 13:
                return MuteListEvent.Companion.a((TagArrayBuilder) obj);
            case 14:
                // Cases 14 to 18 all take a String and each calls a different NIP17Factory method,
                // so the selector alone decides which one handles the same text.
                return NIP17Factory.a((String) obj);
            case 15:
                return NIP17Factory.e((String) obj);
            case 16:
                return NIP17Factory.b((String) obj);
            case 17:
                return NIP17Factory.h((String) obj);
            case 18:
                return NIP17Factory.i((String) obj);
            case 19:
                // From 19 onward, NIP-90 request and response companions alternate in pairs, with
                // the timestamping request as the default.
                return NIP90ContentDiscoveryRequestEvent.Companion.a((TagArrayBuilder) obj);
            case 20:
                return NIP90ContentDiscoveryResponseEvent.Companion.a((TagArrayBuilder) obj);
            case 21:
                return NIP90ContentSearchRequestEvent.Companion.a((TagArrayBuilder) obj);
            case 22:
                return NIP90ContentSearchResponseEvent.Companion.a((TagArrayBuilder) obj);
            case 23:
                return NIP90EventCountRequestEvent.Companion.a((TagArrayBuilder) obj);
            case 24:
                return NIP90EventCountResponseEvent.Companion.a((TagArrayBuilder) obj);
            case 25:
                return NIP90EventPowDelegationRequestEvent.Companion.a((TagArrayBuilder) obj);
            case 26:
                return NIP90EventPowDelegationResponseEvent.Companion.a((TagArrayBuilder) obj);
            case 27:
                return NIP90EventPublishScheduleRequestEvent.Companion.a((TagArrayBuilder) obj);
            case 28:
                return NIP90EventPublishScheduleResponseEvent.Companion.a((TagArrayBuilder) obj);
            default:
                // Also reached for any unmatched kind, so an out-of-range selector given a
                // TagArrayBuilder still returns a timestamping request result.
                return NIP90EventTimestampingRequestEvent.Companion.a((TagArrayBuilder) obj);
        }
    }
}
