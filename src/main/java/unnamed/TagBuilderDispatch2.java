/*
 * Routes one argument to one of thirty routines chosen by classId. Most take a TagArrayBuilder and
 * belong to relay, membership, list, repost, vanish request, road event, napplet or site event
 * companions. Four branches take other inputs: 11 takes a normalized relay URL, 14 a String, 28 a
 * serializer descriptor builder, and the default branch an SQLite connection. The argument's
 * runtime type must match the branch, because every cast happens inside invoke.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.bririria.quartz.buzz.relayAdmin.RelayAdminAddMemberEvent;
import com.bririria.quartz.buzz.relayAdmin.RelayAdminChangeRoleEvent;
import com.bririria.quartz.buzz.relayAdmin.RelayAdminRemoveMemberEvent;
import com.bririria.quartz.experimental.roadstr.confirmation.RoadEventConfirmationEvent;
import com.bririria.quartz.experimental.roadstr.report.RoadEventReportEvent;
import com.bririria.quartz.nip01Core.core.TagArrayBuilder;
import com.bririria.quartz.nip01Core.relay.client.paging.RelayLoadingCursors;
import com.bririria.quartz.nip01Core.relay.normalizer.NormalizedRelayUrl;
import com.bririria.quartz.nip01Core.store.sqlite.SQLiteConnectionPool;
import com.bririria.quartz.nip18Reposts.RepostEvent;
import com.bririria.quartz.nip29RelayGroups.moderation.RemoveUserEvent;
import com.bririria.quartz.nip42RelayAuth.RelayAuthEvent;
import com.bririria.quartz.nip43RelayMembers.addMember.RelayAddMemberEvent;
import com.bririria.quartz.nip43RelayMembers.inviteRequest.RelayInviteRequestEvent;
import com.bririria.quartz.nip43RelayMembers.joinRequest.RelayJoinRequestEvent;
import com.bririria.quartz.nip43RelayMembers.leaveRequest.RelayLeaveRequestEvent;
import com.bririria.quartz.nip43RelayMembers.list.RelayMembershipListEvent;
import com.bririria.quartz.nip43RelayMembers.removeMember.RelayRemoveMemberEvent;
import com.bririria.quartz.nip51Lists.relayLists.RelayFeedsListEvent;
import com.bririria.quartz.nip51Lists.relaySets.RelaySetEvent;
import com.bririria.quartz.nip51Lists.releaseArtifactSet.ReleaseArtifactSetEvent;
import com.bririria.quartz.nip59Giftwrap.rumors.kotlinSerialization.RumorKSerializer;
import com.bririria.quartz.nip5aStaticWebsites.RootSiteEvent;
import com.bririria.quartz.nip5dNapplets.RootNappletEvent;
import com.bririria.quartz.nip62RequestToVanish.RequestToVanishEvent;
import com.bririria.quartz.nip66RelayMonitor.discovery.RelayDiscoveryEvent;
import com.bririria.quartz.nip66RelayMonitor.monitor.RelayMonitorEvent;
import com.bririria.quartz.nip66RelayMonitor.reachability.RelayProber;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class TagBuilderDispatch2 implements Function1 {
    /**
     * Set once at construction. Ids 0 to 28 are explicit, and everything else takes the
     * SQLiteConnectionPool branch.
     */
    public final int classId;

    public TagBuilderDispatch2(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj) {
        return switch (this.classId) {
            case 0 -> ((RelayAddMemberEvent.Companion) null).a((TagArrayBuilder) obj);
            case 1 -> ((RelayAdminAddMemberEvent.Companion) null).a((TagArrayBuilder) obj);
            case 2 -> ((RelayAdminChangeRoleEvent.Companion) null).a((TagArrayBuilder) obj);
            case 3 -> ((RelayAdminRemoveMemberEvent.Companion) null).a((TagArrayBuilder) obj);
            case 4 -> ((RelayAuthEvent.Companion) null).a((TagArrayBuilder) obj);
            case 5 -> ((RelayDiscoveryEvent.Companion) null).a((TagArrayBuilder) obj);
            // RelayDiscoveryEvent is reached by two ids: 5 calls a and 6 calls b. The id, not the
            // class, decides which builder routine applies.
            case 6 -> ((RelayDiscoveryEvent.Companion) null).b((TagArrayBuilder) obj);
            case 7 -> ((RelayFeedsListEvent.Companion) null).a((TagArrayBuilder) obj);
            case 8 -> ((RelayInviteRequestEvent.Companion) null).a((TagArrayBuilder) obj);
            case 9 -> ((RelayJoinRequestEvent.Companion) null).a((TagArrayBuilder) obj);
            case 10 -> ((RelayLeaveRequestEvent.Companion) null).a((TagArrayBuilder) obj);
            // Unlike its neighbours, id 11 expects a NormalizedRelayUrl and calls a static
            // RelayLoadingCursors member instead of a companion.
            case 11 -> RelayLoadingCursors.a((NormalizedRelayUrl) obj);
            case 12 -> ((RelayMembershipListEvent.Companion) null).a((TagArrayBuilder) obj);
            case 13 -> ((RelayMonitorEvent.Companion) null).a((TagArrayBuilder) obj);
            // Id 14 expects a plain String, which is passed straight to RelayProber.a.
            case 14 -> RelayProber.a((String) obj);
            case 15 -> ((RelayRemoveMemberEvent.Companion) null).a((TagArrayBuilder) obj);
            case 16 -> ((RelaySetEvent.Companion) null).a((TagArrayBuilder) obj);
            case 17 -> ((ReleaseArtifactSetEvent.Companion) null).a((TagArrayBuilder) obj);
            case 18 -> ((RemoveUserEvent.Companion) null).a((TagArrayBuilder) obj);
            case 19 -> ((RepostEvent.Companion) null).a((TagArrayBuilder) obj);
            case 20 -> ((RequestToVanishEvent.Companion) null).a((TagArrayBuilder) obj);
            // RequestToVanishEvent has three ids, 20, 21 and 22, mapped to a, b and c in that
            // order.
            case 21 -> ((RequestToVanishEvent.Companion) null).b((TagArrayBuilder) obj);
            case 22 -> ((RequestToVanishEvent.Companion) null).c((TagArrayBuilder) obj);
            // RoadEventConfirmationEvent breaks that ordering: 23 maps to c and 24 to a.
            case 23 -> ((RoadEventConfirmationEvent.Companion) null).c((TagArrayBuilder) obj);
            case 24 -> ((RoadEventConfirmationEvent.Companion) null).a((TagArrayBuilder) obj);
            case 25 -> ((RoadEventReportEvent.Companion) null).a((TagArrayBuilder) obj);
            case 26 -> ((RootNappletEvent.Companion) null).a((TagArrayBuilder) obj);
            case 27 -> ((RootSiteEvent.Companion) null).a((TagArrayBuilder) obj);
            // Id 28 expects a ClassSerialDescriptorBuilder, the builder used when building a
            // kotlinx.serialization class descriptor.
            case 28 -> RumorKSerializer.a((ClassSerialDescriptorBuilder) obj);
            // Any id outside 0 to 28 expects an SQLiteConnection. Passing a TagArrayBuilder here
            // raises ClassCastException.
            default -> SQLiteConnectionPool.e((SQLiteConnection) obj);
        };
    }
}
