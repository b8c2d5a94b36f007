/*
 * Turns one static or companion call into a one-argument Kotlin function chosen by an integer,
 * storing nothing but that integer. invoke casts its single argument and passes it straight to the
 * selected target. Most branches expect a TagArrayBuilder; a few expect a String or a TlsReader,
 * or take the argument with no cast. Since no other state is kept, instances with the same
 * selector route identically.
 */
package unnamed;

import androidx.compose.runtime.snapshots.GlobalSnapshot;

import com.bririria.quartz.experimental.bitchat.geohash.GeohashPresenceEvent;
import com.bririria.quartz.experimental.graperank.GrapeRankCrawler;
import com.bririria.quartz.experimental.graperank.GrapeRankPublisher;
import com.bririria.quartz.experimental.graperank.GrapeRankUpdater;
import com.bririria.quartz.marmot.mip03GroupMessages.GroupEvent;
import com.bririria.quartz.marmot.mls.codec.TlsReader;
import com.bririria.quartz.marmot.mls.messages.GroupContext;
import com.bririria.quartz.marmot.mls.messages.GroupInfo;
import com.bririria.quartz.nip01Core.core.TagArrayBuilder;
import com.bririria.quartz.nip29RelayGroups.metadata.GroupAdminsEvent;
import com.bririria.quartz.nip29RelayGroups.metadata.GroupMembersEvent;
import com.bririria.quartz.nip29RelayGroups.metadata.GroupMetadataEvent;
import com.bririria.quartz.nip29RelayGroups.metadata.GroupParticipantsEvent;
import com.bririria.quartz.nip34Git.issue.GitIssueEvent;
import com.bririria.quartz.nip34Git.patch.GitPatchEvent;
import com.bririria.quartz.nip34Git.pr.GitPullRequestEvent;
import com.bririria.quartz.nip34Git.pr.GitPullRequestUpdateEvent;
import com.bririria.quartz.nip34Git.reply.GitReplyEvent;
import com.bririria.quartz.nip34Git.repository.GitRepositoryEvent;
import com.bririria.quartz.nip34Git.state.GitRepositoryStateEvent;
import com.bririria.quartz.nip34Git.status.GitStatusAppliedEvent;
import com.bririria.quartz.nip34Git.status.GitStatusBuilders;
import com.bririria.quartz.nip34Git.status.GitStatusClosedEvent;
import com.bririria.quartz.nip34Git.status.GitStatusDraftEvent;
import com.bririria.quartz.nip34Git.status.GitStatusOpenEvent;
import com.bririria.quartz.nip51Lists.geohashList.GeohashListEvent;
import com.bririria.quartz.nip75ZapGoals.GoalEvent;

import kotlin.jvm.functions.Function1;

public final class DispatchingFunction1Tag implements Function1 {
    /**
     * Set once in the constructor. Values 0 to 28 each name a case, and every other value falls to
     * the default.
     */
    public final int selector;

    public DispatchingFunction1Tag(int mode) {
        this.selector = mode;
    }

    @Override
    public Object invoke(Object builder) {
        // The parameter is called builder, but its runtime type depends on the branch: selector 20
        // needs a String and selector 24 a TlsReader. A mismatch throws ClassCastException at the
        // cast.
        switch (this.selector) {
            case 0:
                return ((GeohashListEvent.Companion) null).a((TagArrayBuilder) builder);
            case 1:
                return ((GeohashPresenceEvent.Companion) null).a((TagArrayBuilder) builder);
            case 2:
                return ((GitIssueEvent.Companion) null).a((TagArrayBuilder) builder);
            case 3:
                return ((GitPatchEvent.Companion) null).a((TagArrayBuilder) builder);
            case 4:
                // Selectors 3 and 4 reach two different members of the same companion. Swapping
                // them changes which call runs, even though both accept a TagArrayBuilder.
                return ((GitPatchEvent.Companion) null).b((TagArrayBuilder) builder);
            case 5:
                return ((GitPullRequestEvent.Companion) null).a((TagArrayBuilder) builder);
            case 6:
                return ((GitPullRequestUpdateEvent.Companion) null).a((TagArrayBuilder) builder);
            case 7:
                // Cases 7, 8 and 9 map to members b, a and c in that order, so any renumbering has
                // to keep this exact pairing.
                return ((GitReplyEvent.Companion) null).b((TagArrayBuilder) builder);
            case 8:
                return ((GitReplyEvent.Companion) null).a((TagArrayBuilder) builder);
            case 9:
                return ((GitReplyEvent.Companion) null).c((TagArrayBuilder) builder);
            case 10:
                return ((GitRepositoryEvent.Companion) null).a((TagArrayBuilder) builder);
            case 11:
                return ((GitRepositoryEvent.Companion) null).b((TagArrayBuilder) builder);
            case 12:
                return ((GitRepositoryStateEvent.Companion) null).a((TagArrayBuilder) builder);
            case 13:
                return ((GitStatusAppliedEvent.Companion) null).a((TagArrayBuilder) builder);
            case 14:
                // Unlike its neighbours, case 14 calls a static method on GitStatusBuilders rather
                // than a companion member.
                return GitStatusBuilders.a((TagArrayBuilder) builder);
            case 15:
                return ((GitStatusClosedEvent.Companion) null).a((TagArrayBuilder) builder);
            case 16:
                return ((GitStatusDraftEvent.Companion) null).a((TagArrayBuilder) builder);
            case 17:
                return ((GitStatusOpenEvent.Companion) null).a((TagArrayBuilder) builder);
            case 18:
                // Case 18 forwards the argument with no cast, so an object of any type reaches
                // GlobalSnapshot.a.
                return GlobalSnapshot.a(builder);
            case 19:
                return ((GoalEvent.Companion) null).a((TagArrayBuilder) builder);
            case 20:
                // Cases 20, 21 and 22 cast to String, so passing a TagArrayBuilder with these
                // selectors throws ClassCastException.
                return GrapeRankCrawler.a((String) builder);
            case 21:
                return GrapeRankPublisher.a((String) builder);
            case 22:
                return GrapeRankUpdater.a((String) builder);
            case 23:
                return ((GroupAdminsEvent.Companion) null).a((TagArrayBuilder) builder);
            case 24:
                // Cases 24 and 26 take a TlsReader instead of a TagArrayBuilder.
                return ((GroupContext.Companion) null).a((TlsReader) builder);
            case 25:
                return ((GroupEvent.Companion) null).a((TagArrayBuilder) builder);
            case 26:
                return ((GroupInfo.Companion) null).a((TlsReader) builder);
            case 27:
                return ((GroupMembersEvent.Companion) null).a((TagArrayBuilder) builder);
            case 28:
                return ((GroupMetadataEvent.Companion) null).a((TagArrayBuilder) builder);
            // Selector 29 and every out-of-range value, such as -1 or 100, call
            // GroupParticipantsEvent.a with the argument cast to String.
            default:
                return GroupParticipantsEvent.a((String) builder);
        }
    }
}
