/*
 * Stands in for thirty different single-argument functions, selected by kind, with any value not
 * listed from 0 to 28, including negatives, falling to the final branch. Most branches take a
 * TagArrayBuilder and forward it to an event companion, but others take a JsonBuilder, a String, a
 * SemanticsPropertyReceiver, a TraversableNode, a MatchResult, a TlsReader or an Event, so the
 * argument passed to invoke() must match the type for the kind chosen at construction. No state
 * other than kind is stored, so one instance per kind can be shared.
 */
package unnamed;

import androidx.compose.material3.ChipKt;
import androidx.compose.material3.internal.ChildParentSemanticsKt;
import androidx.compose.material3.internal.ChildSemanticsNode;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.bririria.quartz.buzz.stream.sidecars.ChannelSummaryEvent;
import com.bririria.quartz.buzz.stream.sidecars.ChannelSummaryPayload;
import com.bririria.quartz.experimental.clink.pointers.ClinkPointerParser;
import com.bririria.quartz.marmot.mls.codec.TlsReader;
import com.bririria.quartz.marmot.mls.messages.Commit;
import com.bririria.quartz.nip01Core.core.Event;
import com.bririria.quartz.nip01Core.core.TagArrayBuilder;
import com.bririria.quartz.nip17Dm.files.ChatMessageEncryptedFileHeaderEvent;
import com.bririria.quartz.nip17Dm.messages.ChatMessageEvent;
import com.bririria.quartz.nip22Comments.CommentEvent;
import com.bririria.quartz.nip28PublicChat.admin.ChannelMetadataEvent;
import com.bririria.quartz.nip28PublicChat.admin.ChannelMuteUserEvent;
import com.bririria.quartz.nip64Chess.ChessGameNameGenerator;
import com.bririria.quartz.nip64Chess.game.ChessGameEvent;
import com.bririria.quartz.nip72ModCommunities.approval.CommunityPostApprovalEvent;
import com.bririria.quartz.nip72ModCommunities.definition.CommunityDefinitionEvent;
import com.bririria.quartz.nip72ModCommunities.follow.CommunityListEvent;
import com.bririria.quartz.nip72ModCommunities.rules.CommunityRulesEvent;
import com.bririria.quartz.nip99Classifieds.ClassifiedsEvent;
import com.bririria.quartz.nipC0CodeSnippets.CodeSnippetEvent;
import com.bririria.quartz.nipC7Chats.ChatEvent;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

import kotlinx.serialization.json.JsonBuilder;

import org.solvevik.app.CompassContentKt;
import org.solvevik.app.CompassUiKt;

public final class EventTagFactory implements Function1 {
    // Selects which builder invoke() delegates to.
    public final int kind;

    public EventTagFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Nothing checks that obj fits the branch; a mismatched argument fails with
        // ClassCastException at the cast, before the target method runs.
        switch (this.kind) {
            // Kinds 0 and 1 both go to ChannelMetadataEvent.Companion but to different methods, so
            // the two numbers are not interchangeable.
            case 0:
                return ((ChannelMetadataEvent.Companion) null).b((TagArrayBuilder) obj);
            case 1:
                return ((ChannelMetadataEvent.Companion) null).c((TagArrayBuilder) obj);
            case 2:
                return ((ChannelMuteUserEvent.Companion) null).a((TagArrayBuilder) obj);
            case 3:
                return ((ChannelSummaryEvent.Companion) null).a((TagArrayBuilder) obj);
            // Kind 4 is the one branch that takes a JsonBuilder rather than a TagArrayBuilder.
            case 4:
                return ChannelSummaryPayload.a((JsonBuilder) obj);
            case 5:
                return ((ChatEvent.Companion) null).a((TagArrayBuilder) obj);
            case 6:
                return ((ChatEvent.Companion) null).b((TagArrayBuilder) obj);
            case 7:
                return ((ChatMessageEncryptedFileHeaderEvent.Companion) null).a((TagArrayBuilder) obj);
            case 8:
                return ((ChatMessageEvent.Companion) null).b((TagArrayBuilder) obj);
            case 9:
                return ((ChatMessageEvent.Companion) null).a((TagArrayBuilder) obj);
            case 10:
                return ((ChessGameEvent.Companion) null).a((TagArrayBuilder) obj);
            // Kind 11 expects a String, not a builder.
            case 11:
                return ChessGameNameGenerator.a((String) obj);
            // Kinds 12 through 15 take Compose semantics types: 12, 14 and 15 a
            // SemanticsPropertyReceiver, 13 a TraversableNode.
            case 12:
                return ChildParentSemanticsKt.a((SemanticsPropertyReceiver) obj);
            case 13:
                return ChildSemanticsNode.b((TraversableNode) obj);
            case 14:
                return ChipKt.h((SemanticsPropertyReceiver) obj);
            case 15:
                return ChipKt.d((SemanticsPropertyReceiver) obj);
            case 16:
                return ((ClassifiedsEvent.Companion) null).a((TagArrayBuilder) obj);
            // Kind 17 takes a regex MatchResult.
            case 17:
                return ClinkPointerParser.a((MatchResult) obj);
            case 18:
                return ((CodeSnippetEvent.Companion) null).a((TagArrayBuilder) obj);
            case 19:
                return ((CommentEvent.Companion) null).b((TagArrayBuilder) obj);
            case 20:
                return ((CommentEvent.Companion) null).a((TagArrayBuilder) obj);
            // Kinds 21 and 22 both read from a TlsReader but call different Commit.Companion
            // methods.
            case 21:
                return ((Commit.Companion) null).b((TlsReader) obj);
            case 22:
                return ((Commit.Companion) null).a((TlsReader) obj);
            case 23:
                return ((CommunityDefinitionEvent.Companion) null).a((TagArrayBuilder) obj);
            case 24:
                return ((CommunityListEvent.Companion) null).a((TagArrayBuilder) obj);
            case 25:
                return ((CommunityPostApprovalEvent.Companion) null).a((TagArrayBuilder) obj);
            case 26:
                return ((CommunityRulesEvent.Companion) null).a((TagArrayBuilder) obj);
            // Kinds 27 and 28 take a whole Event rather than a builder.
            case 27:
                return CompassContentKt.a((Event) obj);
            case 28:
                return CompassContentKt.b((Event) obj);
            // Any kind outside 0 to 28 reaches this fallback, so a mistyped kind is not rejected;
            // it then requires a SemanticsPropertyReceiver.
            default:
                return CompassUiKt.K((SemanticsPropertyReceiver) obj);
        }
    }
}
