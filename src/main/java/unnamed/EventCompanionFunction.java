/*
 * One-argument function that holds only a kind and routes its argument to one of thirty handlers:
 * cases 0 through 28 plus a default. Most handlers take a TagArrayBuilder; the others take a
 * ClassSerialDescriptorBuilder, a JsonBuilder, a CoroutineContext.Element or a String. The caller
 * must therefore pass the argument type that matches the kind, or the cast throws
 * ClassCastException.
 */
package unnamed;

import com.bririria.quartz.buzz.erReminders.EventReminderEvent;
import com.bririria.quartz.buzz.erReminders.EventReminderPayload;
import com.bririria.quartz.buzz.forum.ForumCommentEvent;
import com.bririria.quartz.buzz.forum.ForumPostEvent;
import com.bririria.quartz.buzz.forum.ForumVoteEvent;
import com.bririria.quartz.experimental.agora.FundraiserEvent;
import com.bririria.quartz.experimental.bitchat.geohash.GeohashChatEvent;
import com.bririria.quartz.experimental.fitness.workout.ExerciseGroupKt;
import com.bririria.quartz.experimental.graperank.FollowerCrawler;
import com.bririria.quartz.experimental.medical.FhirResourceEvent;
import com.bririria.quartz.experimental.nip95.data.FileStorageEvent;
import com.bririria.quartz.experimental.nip95.header.FileStorageHeaderEvent;
import com.bririria.quartz.nip01Core.core.Event;
import com.bririria.quartz.nip01Core.core.TagArrayBuilder;
import com.bririria.quartz.nip01Core.kotlinSerialization.EventKSerializer;
import com.bririria.quartz.nip01Core.kotlinSerialization.EventTemplateKSerializer;
import com.bririria.quartz.nip01Core.signers.EventTemplateKt;
import com.bririria.quartz.nip18Reposts.GenericRepostEvent;
import com.bririria.quartz.nip39ExtIdentities.ExternalIdentitiesEvent;
import com.bririria.quartz.nip51Lists.favoriteAlgoFeedsList.FavoriteAlgoFeedsListEvent;
import com.bririria.quartz.nip51Lists.followList.FollowListEvent;
import com.bririria.quartz.nip85TrustedAssertions.events.EventAssertionEvent;
import com.bririria.quartz.nip85TrustedAssertions.externalIds.ExternalIdAssertionEvent;
import com.bririria.quartz.nip87Ecash.fedimint.FedimintEvent;
import com.bririria.quartz.nip94FileMetadata.FileHeaderEvent;
import com.bririria.quartz.nip96FileStorage.config.FileServersEvent;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonBuilder;

public final class EventCompanionFunction implements Function1 {
    /**
     * Chooses the target in invoke; kinds 29 and above, and negative kinds, all reach the
     * GeohashChatEvent handler in the default branch.
     */
    public final int kind;

    public EventCompanionFunction(int kind) {
        this.kind = kind;
    }

    // Companion members are static and reached through the companion type
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Cases 0, 1, 3, 6, 7, 10 to 22, 24 to 26, 28 and the default all take a
                // TagArrayBuilder.
                return Event.Companion.a((TagArrayBuilder) obj);
            case 1:
                return ((EventAssertionEvent.Companion) null).a((TagArrayBuilder) obj);
            case 2:
                // Cases 2 and 5 take a ClassSerialDescriptorBuilder and go to the event and event
                // template serializers respectively.
                return EventKSerializer.a((ClassSerialDescriptorBuilder) obj);
            case 3:
                return ((EventReminderEvent.Companion) null).a((TagArrayBuilder) obj);
            case 4:
                // The only case that takes a JsonBuilder.
                return EventReminderPayload.a((JsonBuilder) obj);
            case 5:
                return EventTemplateKSerializer.a((ClassSerialDescriptorBuilder) obj);
            case 6:
                // Cases 6 and 7 take the same argument type but call two different EventTemplateKt
                // members, b and a.
                return EventTemplateKt.b((TagArrayBuilder) obj);
            case 7:
                return EventTemplateKt.a((TagArrayBuilder) obj);
            case 8:
                // The only case that takes a coroutine context element.
                return ((ExecutorCoroutineDispatcher.Key) null).a((CoroutineContext.Element) obj);
            case 9:
                // Cases 9, 23 and 27 take a String rather than a builder.
                return ExerciseGroupKt.a((String) obj);
            case 10:
                return ((ExternalIdAssertionEvent.Companion) null).a((TagArrayBuilder) obj);
            case 11:
                // Cases 11 and 12 both reach ExternalIdentitiesEvent's companion but call
                // different members, c and b. Cases 16 and 17 do the same for FileHeaderEvent (a,
                // then b), and cases 18 and 19 for FileServersEvent (b, then a). Adjacent kinds
                // that share a type are therefore not interchangeable.
                return ((ExternalIdentitiesEvent.Companion) null).c((TagArrayBuilder) obj);
            case 12:
                return ((ExternalIdentitiesEvent.Companion) null).b((TagArrayBuilder) obj);
            case 13:
                return ((FavoriteAlgoFeedsListEvent.Companion) null).a((TagArrayBuilder) obj);
            case 14:
                return ((FedimintEvent.Companion) null).a((TagArrayBuilder) obj);
            case 15:
                return ((FhirResourceEvent.Companion) null).a((TagArrayBuilder) obj);
            case 16:
                return ((FileHeaderEvent.Companion) null).a((TagArrayBuilder) obj);
            case 17:
                return ((FileHeaderEvent.Companion) null).b((TagArrayBuilder) obj);
            case 18:
                return ((FileServersEvent.Companion) null).b((TagArrayBuilder) obj);
            case 19:
                return ((FileServersEvent.Companion) null).a((TagArrayBuilder) obj);
            case 20:
                return ((FileStorageEvent.Companion) null).a((TagArrayBuilder) obj);
            case 21:
                return ((FileStorageHeaderEvent.Companion) null).a((TagArrayBuilder) obj);
            case 22:
                return ((FollowListEvent.Companion) null).a((TagArrayBuilder) obj);
            case 23:
                return FollowerCrawler.a((String) obj);
            case 24:
                return ((ForumCommentEvent.Companion) null).a((TagArrayBuilder) obj);
            case 25:
                return ((ForumPostEvent.Companion) null).a((TagArrayBuilder) obj);
            case 26:
                return ((ForumVoteEvent.Companion) null).a((TagArrayBuilder) obj);
            case 27:
                return FundraiserEvent.a((String) obj);
            case 28:
                return ((GenericRepostEvent.Companion) null).a((TagArrayBuilder) obj);
            default:
                return ((GeohashChatEvent.Companion) null).a((TagArrayBuilder) obj);
        }
    }
}
