/*
 * Maps an integer kind to one of thirty one-argument operations, so that a single Function1 class
 * that captures nothing but kind can stand in for many unrelated lambdas. Most kinds hand a
 * TagArrayBuilder to a method on an event type's Companion. The rest forward a Filter, a
 * JsonBuilder, an Event, a Protocol.Section or another app model to a static helper. invoke casts
 * the argument to the type its kind expects, so a mismatched argument throws ClassCastException.
 */
package unnamed;

import com.bririria.quartz.buzz.managedAgents.ManagedAgentContent;
import com.bririria.quartz.buzz.managedAgents.ManagedAgentEvent;
import com.bririria.quartz.buzz.media.MediaUploadEvent;
import com.bririria.quartz.buzz.media.MediaUploadPayload;
import com.bririria.quartz.buzz.notifications.MemberAddedNotificationEvent;
import com.bririria.quartz.buzz.notifications.MemberRemovedNotificationEvent;
import com.bririria.quartz.nip01Core.core.Event;
import com.bririria.quartz.nip01Core.core.TagArrayBuilder;
import com.bririria.quartz.nip01Core.metadata.MetadataEvent;
import com.bririria.quartz.nip01Core.relay.filters.Filter;
import com.bririria.quartz.nip01Core.relay.server.backend.LiveEventStore;
import com.bririria.quartz.nip15Marketplace.marketplace.MarketplaceEvent;
import com.bririria.quartz.nip23LongContent.LongTextNoteEvent;
import com.bririria.quartz.nip51Lists.mediaStarterPack.MediaStarterPackEvent;
import com.bririria.quartz.nip53LiveActivities.meetingSpaces.MeetingRoomEvent;
import com.bririria.quartz.nip53LiveActivities.meetingSpaces.MeetingSpaceEvent;
import com.bririria.quartz.nip53LiveActivities.presence.MeetingRoomPresenceEvent;
import com.bririria.quartz.nip64Chess.challenge.accept.LiveChessGameAcceptEvent;
import com.bririria.quartz.nip64Chess.challenge.offer.LiveChessGameChallengeEvent;
import com.bririria.quartz.nip64Chess.end.LiveChessGameEndEvent;
import com.bririria.quartz.nip64Chess.move.LiveChessMoveEvent;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

import org.solvevik.app.Draft;
import org.solvevik.app.MainActivityKt;
import org.solvevik.app.PodcastEpisode;
import org.solvevik.app.Protocol;
import org.solvevik.app.SearchHit;
import org.solvevik.app.TopicPage;

public final class EventTagBuilderRouter implements Function1 {
   // selects the target call in invoke
   public final int kind;

   /**
    * Pick kind to match the argument the caller will pass: 0 to 3, 5, 16 to 19 and 21 to 28 expect
    * a TagArrayBuilder, 4 a Filter, 6 and 8 an Event, 7 and 13 a Protocol.Section, 9 a Boolean, 10
    * a TopicPage, 11 a SearchHit, 12 a PodcastEpisode, 14 a Draft, and 15 and 20 a JsonBuilder.
    */
   public EventTagBuilderRouter(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object input) {
      Object result;
      switch(this.kind) {
      case 0:
         result = ((LiveChessGameAcceptEvent.Companion)null).a((TagArrayBuilder)input);
         break;
      case 1:
         result = ((LiveChessGameChallengeEvent.Companion)null).a((TagArrayBuilder)input);
         break;
      case 2:
         result = ((LiveChessGameEndEvent.Companion)null).a((TagArrayBuilder)input);
         break;
      case 3:
         result = ((LiveChessMoveEvent.Companion)null).a((TagArrayBuilder)input);
         break;
      case 4:
         // This is the only kind that takes a Filter, and it forwards to LiveEventStore.g rather
         // than to a Companion.
         result = LiveEventStore.g((Filter)input);
         break;
      case 5:
         result = ((LongTextNoteEvent.Companion)null).a((TagArrayBuilder)input);
         break;
      case 6:
         // Kinds 6 to 14 go to top-level MainActivityKt helpers, each with its own cast. Kinds 6
         // and 8 both take an Event but call different helpers, and kinds 7 and 13 do the same for
         // a Protocol.Section.
         result = MainActivityKt.extractEventKey((Event)input);
         break;
      case 7:
         result = MainActivityKt.sectionId((Protocol.Section)input);
         break;
      case 8:
         result = MainActivityKt.eventKey((Event)input);
         break;
      case 9:
         result = MainActivityKt.setNotificationsEnabled((Boolean)input);
         break;
      case 10:
         result = MainActivityKt.topicItemKey((TopicPage)input);
         break;
      case 11:
         result = MainActivityKt.searchHitKey((SearchHit)input);
         break;
      case 12:
         result = MainActivityKt.episodeKey((PodcastEpisode)input);
         break;
      case 13:
         result = MainActivityKt.sectionKey((Protocol.Section)input);
         break;
      case 14:
         result = MainActivityKt.draftKey((Draft)input);
         break;
      case 15:
         // Kinds 15 and 20 fill a kotlinx JsonBuilder instead of a tag builder.
         result = ManagedAgentContent.b((JsonBuilder)input);
         break;
      case 16:
         result = ((ManagedAgentEvent.Companion)null).a((TagArrayBuilder)input);
         break;
      case 17:
         result = ((MarketplaceEvent.Companion)null).a((TagArrayBuilder)input);
         break;
      case 18:
         result = ((MediaStarterPackEvent.Companion)null).a((TagArrayBuilder)input);
         break;
      case 19:
         result = ((MediaUploadEvent.Companion)null).a((TagArrayBuilder)input);
         break;
      case 20:
         result = MediaUploadPayload.a((JsonBuilder)input);
         break;
      case 21:
         result = ((MeetingRoomEvent.Companion)null).a((TagArrayBuilder)input);
         break;
      case 22:
         // MeetingRoomPresenceEvent's Companion serves two kinds: 22 calls b and 23 calls a.
         result = ((MeetingRoomPresenceEvent.Companion)null).b((TagArrayBuilder)input);
         break;
      case 23:
         result = ((MeetingRoomPresenceEvent.Companion)null).a((TagArrayBuilder)input);
         break;
      case 24:
         result = ((MeetingSpaceEvent.Companion)null).a((TagArrayBuilder)input);
         break;
      case 25:
         result = ((MemberAddedNotificationEvent.Companion)null).a((TagArrayBuilder)input);
         break;
      case 26:
         result = ((MemberRemovedNotificationEvent.Companion)null).a((TagArrayBuilder)input);
         break;
      case 27:
         // MetadataEvent's Companion serves three branches, 27, 28 and the default, and each calls
         // a different method.
         result = ((MetadataEvent.Companion)null).d((TagArrayBuilder)input);
         break;
      case 28:
         result = ((MetadataEvent.Companion)null).a((TagArrayBuilder)input);
         break;
      default:
         // Every kind from 29 upward and every negative kind lands here, so an out-of-range kind
         // still runs and expects a TagArrayBuilder.
         result = ((MetadataEvent.Companion)null).b((TagArrayBuilder)input);
      }

      return result;
   }
}
