/*
 * Packs thirty one-argument calls behind a single Function1, selected by the mode fixed at
 * construction. Twenty-seven of the thirty branches pass a TagArrayBuilder to an event companion.
 * Cases 14 and 17 take a JsonBuilder instead, and case 20 takes a CborBuilder. invoke casts the
 * Object argument to the type of the selected branch and returns the target's result unchanged.
 */
package unnamed;

import com.bririria.quartz.buzz.stream.CanvasEvent;
import com.bririria.quartz.nip01Core.core.TagArrayBuilder;
import com.bririria.quartz.nip28PublicChat.admin.ChannelCreateEvent;
import com.bririria.quartz.nip28PublicChat.admin.ChannelHideMessageEvent;
import com.bririria.quartz.nip28PublicChat.admin.ChannelMetadataEvent;
import com.bririria.quartz.nip28PublicChat.list.ChannelListEvent;
import com.bririria.quartz.nip28PublicChat.message.ChannelMessageEvent;
import com.bririria.quartz.nip52Calendar.appt.time.CalendarTimeSlotEvent;
import com.bririria.quartz.nip60Cashu.history.CashuSpendingHistoryEvent;
import com.bririria.quartz.nip60Cashu.quote.CashuMintQuoteEvent;
import com.bririria.quartz.nip60Cashu.token.CashuTokenB64Parser;
import com.bririria.quartz.nip60Cashu.token.CashuTokenEvent;
import com.bririria.quartz.nip60Cashu.wallet.CashuWalletEvent;
import com.bririria.quartz.nip87Ecash.cashu.CashuMintEvent;
import com.bririria.quartz.nipACWebRtcCalls.events.CallAnswerEvent;
import com.bririria.quartz.nipACWebRtcCalls.events.CallHangupEvent;
import com.bririria.quartz.nipACWebRtcCalls.events.CallIceCandidateEvent;
import com.bririria.quartz.nipACWebRtcCalls.events.CallOfferEvent;
import com.bririria.quartz.nipACWebRtcCalls.events.CallRejectEvent;
import com.bririria.quartz.nipACWebRtcCalls.events.CallRenegotiateEvent;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.cbor.Cbor;
import kotlinx.serialization.cbor.CborBuilder;
import kotlinx.serialization.json.JsonBuilder;

public final class TagBuilderDispatch implements Function1 {
    /**
     * Never changes after construction. Values 0 to 28 pick a named case, and any other value
     * picks the default.
     */
    public final int mode;

    public TagBuilderDispatch(int mode) {
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A mismatched argument type fails as a ClassCastException at the cast, before the target
        // runs. A null argument passes every cast and reaches the target as null.
        switch (this.mode) {
            case 0:
                return ((CalendarTimeSlotEvent.Companion) null).a((TagArrayBuilder) obj);
            case 1:
                // Cases 1 to 11 cover the call event classes, mostly two methods per class. Their
                // order varies: for answer events a comes before b, while for hangup events b
                // comes first.
                return ((CallAnswerEvent.Companion) null).a((TagArrayBuilder) obj);
            case 2:
                return ((CallAnswerEvent.Companion) null).b((TagArrayBuilder) obj);
            case 3:
                return ((CallHangupEvent.Companion) null).b((TagArrayBuilder) obj);
            case 4:
                return ((CallHangupEvent.Companion) null).a((TagArrayBuilder) obj);
            case 5:
                return ((CallIceCandidateEvent.Companion) null).a((TagArrayBuilder) obj);
            case 6:
                return ((CallOfferEvent.Companion) null).b((TagArrayBuilder) obj);
            case 7:
                return ((CallOfferEvent.Companion) null).a((TagArrayBuilder) obj);
            case 8:
                return ((CallRejectEvent.Companion) null).b((TagArrayBuilder) obj);
            case 9:
                return ((CallRejectEvent.Companion) null).a((TagArrayBuilder) obj);
            case 10:
                return ((CallRenegotiateEvent.Companion) null).b((TagArrayBuilder) obj);
            case 11:
                return ((CallRenegotiateEvent.Companion) null).a((TagArrayBuilder) obj);
            case 12:
                return ((CanvasEvent.Companion) null).a((TagArrayBuilder) obj);
            case 13:
                return ((CashuMintEvent.Companion) null).a((TagArrayBuilder) obj);
            case 14:
                // This calls a static method on CashuMintQuoteEvent with a JsonBuilder, whereas
                // case 15 calls the companion's method of the same name with a TagArrayBuilder.
                // The two must not be swapped.
                return CashuMintQuoteEvent.a((JsonBuilder) obj);
            case 15:
                return ((CashuMintQuoteEvent.Companion) null).a((TagArrayBuilder) obj);
            case 16:
                return ((CashuSpendingHistoryEvent.Companion) null).a((TagArrayBuilder) obj);
            case 17:
                // The second JsonBuilder case, with CashuTokenB64Parser as the target.
                return CashuTokenB64Parser.a((JsonBuilder) obj);
            case 18:
                return ((CashuTokenEvent.Companion) null).a((TagArrayBuilder) obj);
            case 19:
                return ((CashuWalletEvent.Companion) null).a((TagArrayBuilder) obj);
            case 20:
                // This is the only branch that takes a CborBuilder.
                return Cbor.a((CborBuilder) obj);
            case 21:
                return ((ChannelCreateEvent.Companion) null).a((TagArrayBuilder) obj);
            case 22:
                return ((ChannelCreateEvent.Companion) null).b((TagArrayBuilder) obj);
            case 23:
                return ((ChannelHideMessageEvent.Companion) null).a((TagArrayBuilder) obj);
            case 24:
                return ((ChannelListEvent.Companion) null).a((TagArrayBuilder) obj);
            case 25:
                return ((ChannelMessageEvent.Companion) null).a((TagArrayBuilder) obj);
            case 26:
                return ((ChannelMessageEvent.Companion) null).b((TagArrayBuilder) obj);
            case 27:
                // Cases 25 to 27 call three different methods of the ChannelMessageEvent companion
                // with the same builder type.
                return ((ChannelMessageEvent.Companion) null).c((TagArrayBuilder) obj);
            case 28:
                return ((ChannelMetadataEvent.Companion) null).d((TagArrayBuilder) obj);
            default:
                // The default covers mode 29 and every value outside 0 to 28. An unlisted mode
                // lands here instead of failing.
                return ((ChannelMetadataEvent.Companion) null).a((TagArrayBuilder) obj);
        }
    }
}
