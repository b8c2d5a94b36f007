/*
 * Maps an int chosen at construction to one of thirty single-argument targets, so one stateless
 * class can stand in for many Function1 callbacks. Most targets take a TagArrayBuilder, and a few
 * take a Lifecycle.Event, a SemanticsPropertyReceiver, a JsonBuilder or an
 * AnnotatedString.Annotation; invoke casts the argument to the type its branch needs and returns
 * the result unchanged. A mismatch between variant and input type shows up as a ClassCastException
 * at the cast, not at construction.
 */
package unnamed;

import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.compose.material3.internal.AccessibilityUtilKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.lifecycle.Lifecycle;

import com.bririria.quartz.buzz.agentProfiles.AgentProfileContent;
import com.bririria.quartz.buzz.agentProfiles.AgentProfileEvent;
import com.bririria.quartz.buzz.amTurnMetrics.AgentTurnMetricEvent;
import com.bririria.quartz.buzz.amTurnMetrics.AgentTurnMetricPayload;
import com.bririria.quartz.buzz.iaIdentityArchival.ArchiveRequestEvent;
import com.bririria.quartz.buzz.iaIdentityArchival.ArchivedIdentitiesListEvent;
import com.bririria.quartz.buzz.iaIdentityArchival.ArchivedIdentityEvent;
import com.bririria.quartz.buzz.workflow.ApprovalDenyEvent;
import com.bririria.quartz.buzz.workflow.ApprovalGrantEvent;
import com.bririria.quartz.experimental.attestations.attestation.AttestationEvent;
import com.bririria.quartz.experimental.attestations.proficiency.AttestorProficiencyEvent;
import com.bririria.quartz.experimental.attestations.recommendation.AttestorRecommendationEvent;
import com.bririria.quartz.experimental.attestations.request.AttestationRequestEvent;
import com.bririria.quartz.nip01Core.core.TagArrayBuilder;
import com.bririria.quartz.nip51Lists.appCurationSet.AppCurationSetEvent;
import com.bririria.quartz.nip51Lists.articleCurationSet.ArticleCurationSetEvent;
import com.bririria.quartz.nip58Badges.accepted.AcceptedBadgeSetEvent;
import com.bririria.quartz.nip78AppData.AppDataEvent;
import com.bririria.quartz.nip78AppData.AppSpecificDataEvent;
import com.bririria.quartz.nip85TrustedAssertions.addressables.AddressableAssertionEvent;
import com.bririria.quartz.nip89AppHandlers.definition.AppDefinitionEvent;
import com.bririria.quartz.nip89AppHandlers.recommendation.AppRecommendationEvent;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

public final class TagEventDispatcher implements Function1 {
    /**
     * Cases 0 to 28 are explicit; any other number, negative or 29 and up, uses the default
     * branch.
     */
    public final int variant;

    public TagEventDispatcher(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        switch (this.variant) {
            case 0:
                return ((AcceptedBadgeSetEvent.Companion) null).a((TagArrayBuilder) input);
            case 1:
                // Variant 1 takes a Lifecycle.Event and 2 and 3 take a SemanticsPropertyReceiver;
                // these, together with 5, 8 and 9, are the branches whose input is not a
                // TagArrayBuilder.
                return AccessibilityServiceStateProvider_androidKt.c((Lifecycle.Event) input);
            case 2:
                return AccessibilityUtilKt.c((SemanticsPropertyReceiver) input);
            case 3:
                return AccessibilityUtilKt.a((SemanticsPropertyReceiver) input);
            case 4:
                return ((AddressableAssertionEvent.Companion) null).a((TagArrayBuilder) input);
            case 5:
                // Variants 5 and 8 take a JsonBuilder rather than a TagArrayBuilder.
                return AgentProfileContent.a((JsonBuilder) input);
            case 6:
                return ((AgentProfileEvent.Companion) null).a((TagArrayBuilder) input);
            case 7:
                return ((AgentTurnMetricEvent.Companion) null).a((TagArrayBuilder) input);
            case 8:
                return AgentTurnMetricPayload.a((JsonBuilder) input);
            case 9:
                return AnnotatedStringKt.a((AnnotatedString.Annotation) input);
            case 10:
                return ((AppCurationSetEvent.Companion) null).a((TagArrayBuilder) input);
            case 11:
                return ((AppDataEvent.Companion) null).a((TagArrayBuilder) input);
            case 12:
                return ((AppDefinitionEvent.Companion) null).a((TagArrayBuilder) input);
            case 13:
                return ((AppRecommendationEvent.Companion) null).a((TagArrayBuilder) input);
            // Several event types have more than one entry point: 13 and 14 both use
            // AppRecommendationEvent, 22 to 24 use AttestationEvent and 25 to 27 use
            // AttestationRequestEvent, so the method letter is part of the mapping and cannot be
            // derived from the type alone.
            case 14:
                return ((AppRecommendationEvent.Companion) null).b((TagArrayBuilder) input);
            case 15:
                return ((AppSpecificDataEvent.Companion) null).a((TagArrayBuilder) input);
            case 16:
                return ((ApprovalDenyEvent.Companion) null).a((TagArrayBuilder) input);
            case 17:
                return ((ApprovalGrantEvent.Companion) null).a((TagArrayBuilder) input);
            case 18:
                return ((ArchiveRequestEvent.Companion) null).a((TagArrayBuilder) input);
            case 19:
                return ((ArchivedIdentitiesListEvent.Companion) null).a((TagArrayBuilder) input);
            case 20:
                return ((ArchivedIdentityEvent.Companion) null).a((TagArrayBuilder) input);
            case 21:
                return ((ArticleCurationSetEvent.Companion) null).a((TagArrayBuilder) input);
            case 22:
                // The numbering does not follow the letters: 22 calls b, 23 calls c and 24 calls
                // a, while 25 to 27 call c, a and b, so renumbering by letter would send inputs to
                // different methods.
                return ((AttestationEvent.Companion) null).b((TagArrayBuilder) input);
            case 23:
                return ((AttestationEvent.Companion) null).c((TagArrayBuilder) input);
            case 24:
                return ((AttestationEvent.Companion) null).a((TagArrayBuilder) input);
            case 25:
                return ((AttestationRequestEvent.Companion) null).c((TagArrayBuilder) input);
            case 26:
                return ((AttestationRequestEvent.Companion) null).a((TagArrayBuilder) input);
            case 27:
                return ((AttestationRequestEvent.Companion) null).b((TagArrayBuilder) input);
            case 28:
                return ((AttestorProficiencyEvent.Companion) null).a((TagArrayBuilder) input);
            // Variant 29 and every unlisted number reach AttestorRecommendationEvent, so an
            // out-of-range value still expects a TagArrayBuilder.
            default:
                return ((AttestorRecommendationEvent.Companion) null).a((TagArrayBuilder) input);
        }
    }
}
