/*
 * Bundles thirty unrelated one-argument callbacks behind one Function1 class, chosen by an integer
 * fixed at construction. Each invoke call casts its single argument to the type the selected
 * target expects and forwards it, returning that target's result unchanged. The object holds no
 * other state, so one instance can be reused for any number of calls. Most branches take a
 * TagArrayBuilder and call an event companion, while the others take a Long, Byte, String, Event,
 * JsonBuilder or CompositionLocalAccessorScope.
 */
package unnamed;

import androidx.compose.foundation.OverscrollKt;
import androidx.compose.foundation.gestures.OffsetSmoother;
import androidx.compose.runtime.CompositionLocalAccessorScope;

import com.bririria.quartz.buzz.apPersonas.PersonaContent;
import com.bririria.quartz.buzz.apPersonas.PersonaEvent;
import com.bririria.quartz.buzz.pairing.PairingEvent;
import com.bririria.quartz.buzz.pairing.PairingMessage;
import com.bririria.quartz.buzz.stream.sidecars.PresenceSnapshotEvent;
import com.bririria.quartz.buzz.stream.sidecars.PresenceSnapshotPayload;
import com.bririria.quartz.nip01Core.core.Event;
import com.bririria.quartz.nip01Core.core.TagArrayBuilder;
import com.bririria.quartz.nip01Core.relay.client.accessories.ParallelEventVerifier;
import com.bririria.quartz.nip01Core.relay.client.pool.PoolCounts;
import com.bririria.quartz.nip01Core.relay.client.pool.PoolRequests;
import com.bririria.quartz.nip03Timestamp.OtsEvent;
import com.bririria.quartz.nip51Lists.bookmarkList.OldBookmarkListEvent;
import com.bririria.quartz.nip51Lists.peopleList.PeopleListEvent;
import com.bririria.quartz.nip51Lists.pictureCurationSet.PictureCurationSetEvent;
import com.bririria.quartz.nip60Cashu.p2pk.P2PK;
import com.bririria.quartz.nip68Picture.PictureEvent;
import com.bririria.quartz.nip69P2pOrderEvents.P2POrderEvent;
import com.bririria.quartz.nip88Polls.poll.PollEvent;
import com.bririria.quartz.nip88Polls.response.PollResponseEvent;
import com.bririria.quartz.nipBCOnchainZaps.zap.OnchainZapEvent;
import com.bririria.quartz.nipF4Podcasts.episode.PodcastEpisodeEvent;
import com.bririria.quartz.nipF4Podcasts.metadata.PodcastMetadataEvent;
import com.bririria.quartz.nipXXPodcasting20.episode.Podcasting20EpisodeEvent;
import com.bririria.quartz.nipXXPodcasting20.trailer.Podcasting20TrailerEvent;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

import org.solvevik.app.PodcastTranscripts;

public final class EventFactoryDispatcher implements Function1 {
    /**
     * Selects the branch in invoke: values 0 to 28 each have their own case, and every other
     * value, including negatives or 29 and up, runs the PresenceSnapshotPayload branch.
     */
    public final int kind;

    public EventFactoryDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument's runtime type must match the selected case, for example a TagArrayBuilder
        // for 1 or a String for 26; a mismatch throws ClassCastException before the target runs.
        switch (this.kind) {
            case 0:
                // Cases 0 and 21 take boxed numbers, a Long and a Byte, and these are not
                // interchangeable: a Long passed for 21 fails the Byte cast.
                return OffsetSmoother.a((Long) obj);
            case 1:
                return OldBookmarkListEvent.Companion.a((TagArrayBuilder) obj);
            case 2:
                return OnchainZapEvent.Companion.b((TagArrayBuilder) obj);
            case 3:
                return OnchainZapEvent.Companion.a((TagArrayBuilder) obj);
            case 4:
                return OtsEvent.Companion.a((TagArrayBuilder) obj);
            case 5:
                return OtsEvent.Companion.b((TagArrayBuilder) obj);
            case 6:
                // The Compose overscroll branch receives a CompositionLocalAccessorScope rather
                // than a builder.
                return OverscrollKt.a((CompositionLocalAccessorScope) obj);
            case 7:
                // Cases 7, 10, 13 and the default branch take a kotlinx JsonBuilder instead of a
                // tag builder.
                return P2PK.a((JsonBuilder) obj);
            case 8:
                return P2POrderEvent.Companion.a((TagArrayBuilder) obj);
            case 9:
                return PairingEvent.Companion.a((TagArrayBuilder) obj);
            case 10:
                return PairingMessage.a((JsonBuilder) obj);
            case 11:
                // This case takes a whole Event, and it is the only one here that does.
                return ParallelEventVerifier.d((Event) obj);
            case 12:
                return PeopleListEvent.Companion.c((TagArrayBuilder) obj);
            case 13:
                return PersonaContent.b((JsonBuilder) obj);
            case 14:
                return PersonaEvent.Companion.a((TagArrayBuilder) obj);
            case 15:
                return PictureCurationSetEvent.Companion.a((TagArrayBuilder) obj);
            case 16:
                return PictureEvent.Companion.a((TagArrayBuilder) obj);
            case 17:
                return PictureEvent.Companion.c((TagArrayBuilder) obj);
            case 18:
                return PictureEvent.Companion.d((TagArrayBuilder) obj);
            case 19:
                return PodcastEpisodeEvent.Companion.a((TagArrayBuilder) obj);
            case 20:
                return PodcastMetadataEvent.Companion.a((TagArrayBuilder) obj);
            case 21:
                return PodcastTranscripts.mapByte((Byte) obj);
            case 22:
                return Podcasting20EpisodeEvent.Companion.a((TagArrayBuilder) obj);
            case 23:
                return Podcasting20TrailerEvent.Companion.a((TagArrayBuilder) obj);
            case 24:
                return PollEvent.Companion.a((TagArrayBuilder) obj);
            case 25:
                return PollResponseEvent.Companion.a((TagArrayBuilder) obj);
            case 26:
                // Cases 26 and 27 both take a String, so the selector alone decides which pool
                // helper receives the same text.
                return PoolCounts.a((String) obj);
            case 27:
                return PoolRequests.f((String) obj);
            case 28:
                return PresenceSnapshotEvent.Companion.a((TagArrayBuilder) obj);
            default:
                // Reached for any kind not matched above, so a wrong selector fails here with
                // ClassCastException unless the argument happens to be a JsonBuilder.
                return PresenceSnapshotPayload.a((JsonBuilder) obj);
        }
    }
}
