/*
 * Holds no captured state, only an id, and works as a one-argument function whose invoke routes
 * its argument to one of thirty static builders. Most cases take a TagArrayBuilder and hand it to
 * an event type's companion. A few take other receivers instead: a database, a text layout result,
 * a string, a JSON builder or a serial descriptor builder. The argument type differs from case to
 * case, so the caller must pair each id with the matching argument; a mismatch throws a
 * ClassCastException inside invoke.
 */
package unnamed;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.material3.BadgeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.RulerScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.bririria.quartz.buzz.audit.AuditEntryEvent;
import com.bririria.quartz.buzz.invite.BuzzInviteLink;
import com.bririria.quartz.experimental.audio.header.AudioHeaderEvent;
import com.bririria.quartz.experimental.audio.track.AudioTrackEvent;
import com.bririria.quartz.experimental.birdstar.BirdexEvent;
import com.bririria.quartz.nip01Core.core.TagArrayBuilder;
import com.bririria.quartz.nip15Marketplace.auction.AuctionEvent;
import com.bririria.quartz.nip15Marketplace.bid.BidEvent;
import com.bririria.quartz.nip15Marketplace.bidConfirmation.BidConfirmationEvent;
import com.bririria.quartz.nip46RemoteSigner.kotlinSerialization.BunkerRequestKSerializer;
import com.bririria.quartz.nip46RemoteSigner.kotlinSerialization.BunkerResponseKSerializer;
import com.bririria.quartz.nip51Lists.bookmarkList.BookmarkListEvent;
import com.bririria.quartz.nip51Lists.relayLists.BlockedRelayListEvent;
import com.bririria.quartz.nip51Lists.relayLists.BroadcastRelayListEvent;
import com.bririria.quartz.nip52Calendar.appt.day.CalendarDateSlotEvent;
import com.bririria.quartz.nip52Calendar.calendar.CalendarEvent;
import com.bririria.quartz.nip52Calendar.rsvp.CalendarRSVPEvent;
import com.bririria.quartz.nip58Badges.award.BadgeAwardEvent;
import com.bririria.quartz.nip58Badges.definition.BadgeDefinitionEvent;
import com.bririria.quartz.nipA0VoiceMessages.BaseVoiceEvent;
import com.bririria.quartz.nipB1Bolt12Zaps.intent.Bolt12ZapIntentEvent;
import com.bririria.quartz.nipB1Bolt12Zaps.zap.Bolt12ZapEvent;
import com.bririria.quartz.nipF4Podcasts.authored.AuthoredPodcastsEvent;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonBuilder;

public final class EventTagBuilderFunction implements Function1 {
    /**
     * Fixed at construction and read on every invoke. Values 0 to 28 select a named case, and
     * anything else, such as 29 or a negative number, runs the calendar RSVP builder.
     */
    public final int id;

    public EventTagBuilderFunction(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object arg) {
        // The cases appear in alphabetical order of their target class. Where one class supplies
        // two builders, they sit on adjacent ids.
        switch (this.id) {
            case 0:
                return AuctionEvent.Companion.a((TagArrayBuilder) arg);
            case 1:
                return AudioHeaderEvent.Companion.a((TagArrayBuilder) arg);
            case 2:
                return AudioTrackEvent.Companion.a((TagArrayBuilder) arg);
            case 3:
                return AuditEntryEvent.Companion.a((TagArrayBuilder) arg);
            case 4:
                return AuthoredPodcastsEvent.Companion.a((TagArrayBuilder) arg);
            case 5:
                // Case 5 is the only database case: its argument must be a SupportSQLiteDatabase,
                // not a TagArrayBuilder.
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.d((SupportSQLiteDatabase) arg);
            case 6:
                return BadgeAwardEvent.Companion.a((TagArrayBuilder) arg);
            case 7:
                return BadgeDefinitionEvent.Companion.a((TagArrayBuilder) arg);
            // Ids 7 and 8 both reach the badge definition companion but call two separate methods
            // on it, so the shared class does not make them interchangeable.
            case 8:
                return BadgeDefinitionEvent.Companion.b((TagArrayBuilder) arg);
            // Cases 9, 11, 20, 21 and 25 serve Compose receivers rather than event tags: a ruler
            // scope, a text layout result, a content draw scope, a composition local accessor
            // scope and a semantics receiver.
            case 9:
                return BadgeKt.c((RulerScope) arg);
            case 10:
                return BaseVoiceEvent.Companion.a((TagArrayBuilder) arg);
            case 11:
                return BasicTextFieldKt.d((TextLayoutResult) arg);
            case 12:
                return BidConfirmationEvent.Companion.a((TagArrayBuilder) arg);
            case 13:
                return BidEvent.Companion.a((TagArrayBuilder) arg);
            // Case 14 takes a String, so its caller passes raw text instead of a builder.
            case 14:
                return BirdexEvent.a((String) arg);
            case 15:
                return BlockedRelayListEvent.Companion.a((TagArrayBuilder) arg);
            case 16:
                return Bolt12ZapEvent.Companion.a((TagArrayBuilder) arg);
            case 17:
                return Bolt12ZapIntentEvent.Companion.a((TagArrayBuilder) arg);
            // As with 7 and 8, ids 17 and 18 call two different methods on the same zap intent
            // companion.
            case 18:
                return Bolt12ZapIntentEvent.Companion.b((TagArrayBuilder) arg);
            case 19:
                return BookmarkListEvent.Companion.a((TagArrayBuilder) arg);
            case 20:
                return BorderKt.b((ContentDrawScope) arg);
            case 21:
                return BringIntoViewSpec_androidKt.a((CompositionLocalAccessorScope) arg);
            case 22:
                return BroadcastRelayListEvent.Companion.a((TagArrayBuilder) arg);
            // Cases 23 and 24 fill a kotlinx serialization class descriptor builder, and case 26
            // fills a JSON builder.
            case 23:
                return BunkerRequestKSerializer.a((ClassSerialDescriptorBuilder) arg);
            case 24:
                return BunkerResponseKSerializer.a((ClassSerialDescriptorBuilder) arg);
            case 25:
                return ButtonKt.d((SemanticsPropertyReceiver) arg);
            case 26:
                return BuzzInviteLink.a((JsonBuilder) arg);
            case 27:
                return CalendarDateSlotEvent.Companion.a((TagArrayBuilder) arg);
            case 28:
                return CalendarEvent.Companion.a((TagArrayBuilder) arg);
            // The default also catches every id outside 0 to 28, so a mistyped id silently reaches
            // this builder and fails only if the argument is not a TagArrayBuilder.
            default:
                return CalendarRSVPEvent.Companion.a((TagArrayBuilder) arg);
        }
    }
}
