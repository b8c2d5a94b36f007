/*
 * Captures nothing but kind and routes a single argument to one of thirty lambda bodies. Most are
 * callbacks that fill a TagArrayBuilder for an event companion. The rest are helpers that take a
 * JsonBuilder, a keyframes configuration, a semantics receiver, a TlsReader, a query spec, a
 * Context, a byte or a receiver tag. The argument is cast per branch, so the kind fixed at
 * construction decides which argument type invoke accepts. Branches are ordered alphabetically by
 * target class name, from PresenceUpdateEvent to ReadStateContent, not grouped by argument type.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.foundation.ProgressSemanticsKt;
import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.bririria.quartz.buzz.moderation.ProductFeedbackEvent;
import com.bririria.quartz.buzz.plPushLease.PushLeaseDescriptor;
import com.bririria.quartz.buzz.plPushLease.PushLeaseEvent;
import com.bririria.quartz.buzz.presence.PresenceUpdateEvent;
import com.bririria.quartz.buzz.rsReadState.ReadState;
import com.bririria.quartz.buzz.rsReadState.ReadStateContent;
import com.bririria.quartz.experimental.profileGallery.ProfileGalleryEntryEvent;
import com.bririria.quartz.marmot.mls.codec.TlsReader;
import com.bririria.quartz.marmot.mls.messages.Proposal;
import com.bririria.quartz.nip01Core.core.TagArrayBuilder;
import com.bririria.quartz.nip01Core.store.sqlite.QueryBuilder;
import com.bririria.quartz.nip04Dm.messages.PrivateDmEvent;
import com.bririria.quartz.nip15Marketplace.product.ProductEvent;
import com.bririria.quartz.nip25Reactions.ReactionEvent;
import com.bririria.quartz.nip29RelayGroups.moderation.PutUserEvent;
import com.bririria.quartz.nip37Drafts.privateOutbox.PrivateOutboxRelayListEvent;
import com.bririria.quartz.nip51Lists.relayLists.ProxyRelayListEvent;
import com.bririria.quartz.nip58Badges.profile.ProfileBadgesEvent;
import com.bririria.quartz.nipA4PublicMessages.PublicMessageEvent;
import com.bririria.quartz.nipA4PublicMessages.tags.ReceiverTag;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

import org.solvevik.app.Protocol;

public final class TagBuilderDispatcher2 implements Function1 {
    // Selects which lambda body invoke runs.
    public final int kind;

    /**
     * No kind value is rejected: any kind above 28 reaches ReadStateContent.b.
     */
    public TagBuilderDispatcher2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return ((PresenceUpdateEvent.Companion) null).b((TagArrayBuilder) value);
            case 1:
                return ((PresenceUpdateEvent.Companion) null).a((TagArrayBuilder) value);
            case 2:
                return ((PrivateDmEvent.Companion) null).a((TagArrayBuilder) value);
            case 3:
                return ((PrivateOutboxRelayListEvent.Companion) null).a((TagArrayBuilder) value);
            case 4:
                // Kind 4 is the only branch that takes a Context.
                return ProcessTextApi23Impl.a((Context) value);
            case 5:
                return ((ProductEvent.Companion) null).a((TagArrayBuilder) value);
            case 6:
                return ((ProductFeedbackEvent.Companion) null).a((TagArrayBuilder) value);
            case 7:
                return ((ProfileBadgesEvent.Companion) null).a((TagArrayBuilder) value);
            case 8:
                return ((ProfileGalleryEntryEvent.Companion) null).a((TagArrayBuilder) value);
            case 9:
                // Kinds 9 and 10 take the KeyframesSpec.KeyframesSpecConfig that a keyframes
                // builder hands to its configuration lambda.
                return ProgressIndicatorKt.b((KeyframesSpec.KeyframesSpecConfig) value);
            case 10:
                return ProgressIndicatorKt.d((KeyframesSpec.KeyframesSpecConfig) value);
            case 11:
                // Kind 11 takes a SemanticsPropertyReceiver, the receiver Compose passes to a
                // semantics block.
                return ProgressSemanticsKt.b((SemanticsPropertyReceiver) value);
            case 12:
                // Kinds 12 and 13 both take a TlsReader and call Proposal.Companion.b and a
                // respectively.
                return Proposal.Companion.b((TlsReader) value);
            case 13:
                return Proposal.Companion.a((TlsReader) value);
            case 14:
                // Kinds 14, 21 and 29 each take a JsonBuilder, the receiver kotlinx.serialization
                // passes when a Json instance is configured.
                return Protocol.configureJson((JsonBuilder) value);
            case 15:
                // Kind 15 expects a boxed Byte and forwards it to Protocol.hexByte.
                return Protocol.hexByte((Byte) value);
            case 16:
                return ((ProxyRelayListEvent.Companion) null).a((TagArrayBuilder) value);
            case 17:
                // Kind 17 is the one branch given a ReceiverTag rather than a builder, and it
                // calls PublicMessageEvent.a directly.
                return PublicMessageEvent.a((ReceiverTag) value);
            case 18:
                return ((PublicMessageEvent.Companion) null).c((TagArrayBuilder) value);
            case 19:
                return ((PublicMessageEvent.Companion) null).b((TagArrayBuilder) value);
            case 20:
                return ((PublicMessageEvent.Companion) null).a((TagArrayBuilder) value);
            case 21:
                return PushLeaseDescriptor.b((JsonBuilder) value);
            case 22:
                return ((PushLeaseEvent.Companion) null).a((TagArrayBuilder) value);
            case 23:
                return ((PutUserEvent.Companion) null).a((TagArrayBuilder) value);
            case 24:
                // Kinds 24 and 25 take a QueryBuilder.QuerySpec and call QueryBuilder.f and g
                // respectively.
                return QueryBuilder.f((QueryBuilder.QuerySpec) value);
            case 25:
                return QueryBuilder.g((QueryBuilder.QuerySpec) value);
            case 26:
                return ((ReactionEvent.Companion) null).b((TagArrayBuilder) value);
            case 27:
                return ((ReactionEvent.Companion) null).a((TagArrayBuilder) value);
            case 28:
                // Kind 28 calls ReadState.a directly with the builder, while the default branch
                // passes a JsonBuilder to ReadStateContent.b.
                return ReadState.a((TagArrayBuilder) value);
            default:
                return ReadStateContent.b((JsonBuilder) value);
        }
    }
}
