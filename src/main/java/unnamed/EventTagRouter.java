/*
 * Collects thirty single-argument callbacks into one Function1, keyed by a case number fixed at
 * construction. invoke switches on that number, casts the argument to the type the case needs and
 * returns the called method's result. Most cases hand a TagArrayBuilder to the companion of an
 * event type. The others take JSON builders and serializer descriptors, lazy list placement and
 * state, TLS decoding of a leaf node, and legacy text input values.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListMeasureKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.TextFieldValue;

import com.bririria.quartz.buzz.jobs.JobAcceptedEvent;
import com.bririria.quartz.buzz.jobs.JobCancelEvent;
import com.bririria.quartz.buzz.jobs.JobErrorEvent;
import com.bririria.quartz.buzz.jobs.JobProgressEvent;
import com.bririria.quartz.buzz.jobs.JobRequestEvent;
import com.bririria.quartz.buzz.jobs.JobResultEvent;
import com.bririria.quartz.marmot.mip00KeyPackages.KeyPackageEvent;
import com.bririria.quartz.marmot.mls.codec.TlsReader;
import com.bririria.quartz.marmot.mls.tree.LeafNode;
import com.bririria.quartz.nip01Core.core.JsonMapper;
import com.bririria.quartz.nip01Core.core.TagArrayBuilder;
import com.bririria.quartz.nip01Core.kotlinSerialization.KotlinSerializationMapper;
import com.bririria.quartz.nip29RelayGroups.request.JoinRequestEvent;
import com.bririria.quartz.nip29RelayGroups.request.LeaveRequestEvent;
import com.bririria.quartz.nip51Lists.kindMuteSet.KindMuteSetEvent;
import com.bririria.quartz.nip51Lists.labeledBookmarkList.LabeledBookmarkListEvent;
import com.bririria.quartz.nip53LiveActivities.chat.LiveActivitiesChatMessageEvent;
import com.bririria.quartz.nip53LiveActivities.clip.LiveActivitiesClipEvent;
import com.bririria.quartz.nip53LiveActivities.raid.LiveActivitiesRaidEvent;
import com.bririria.quartz.nip53LiveActivities.streaming.LiveActivitiesEvent;
import com.bririria.quartz.nip64Chess.draw.LiveChessDrawOfferEvent;
import com.bririria.quartz.nip64Chess.jester.JesterEvent;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;

public final class EventTagRouter implements Function1 {
    /**
     * Values 0 to 28 pick a named case, and any other value reaches the LiveChessDrawOfferEvent
     * branch.
     */
    public final int caseId;

    public EventTagRouter(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object arg) {
        // Each branch returns directly, so no case falls through into the next. A wrong argument
        // type fails at the cast with ClassCastException before any call is made.
        switch (this.caseId) {
            case 0: return ((JesterEvent.Companion) null).c((TagArrayBuilder) arg);
            case 1: return ((JobAcceptedEvent.Companion) null).a((TagArrayBuilder) arg);
            case 2: return ((JobCancelEvent.Companion) null).a((TagArrayBuilder) arg);
            case 3: return ((JobErrorEvent.Companion) null).a((TagArrayBuilder) arg);
            case 4: return ((JobProgressEvent.Companion) null).a((TagArrayBuilder) arg);
            case 5: return ((JobRequestEvent.Companion) null).a((TagArrayBuilder) arg);
            case 6: return ((JobResultEvent.Companion) null).a((TagArrayBuilder) arg);
            case 7: return ((JoinRequestEvent.Companion) null).a((TagArrayBuilder) arg);
            // Cases 8, 9, 10 and 13 belong to kotlinx.serialization. They take a
            // ClassSerialDescriptorBuilder, two JsonBuilder arguments and a Map.Entry given to
            // JsonObject.
            case 8: return JsonElementSerializer.a((ClassSerialDescriptorBuilder) arg);
            case 9: return JsonMapper.a((JsonBuilder) arg);
            case 10: return JsonObject.a((Map.Entry) arg);
            case 11: return ((KeyPackageEvent.Companion) null).a((TagArrayBuilder) arg);
            case 12: return ((KindMuteSetEvent.Companion) null).a((TagArrayBuilder) arg);
            case 13: return KotlinSerializationMapper.a((JsonBuilder) arg);
            case 14: return ((LabeledBookmarkListEvent.Companion) null).b((TagArrayBuilder) arg);
            // Case 15 takes a Placeable.PlacementScope, the receiver that a Compose layout's
            // placement block runs in.
            case 15: return LazyListMeasureKt.c((Placeable.PlacementScope) arg);
            // Cases 16 and 20 both take a raw List, so the cast does not check the element types.
            case 16: return LazyListState.a((List) arg);
            // Case 17 is the only one reading from a TlsReader, and it goes through LeafNode's
            // Companion field.
            case 17: return LeafNode.Companion.a((TlsReader) arg);
            case 18: return ((LeaveRequestEvent.Companion) null).a((TagArrayBuilder) arg);
            // Cases 19 to 21 take legacy text input values: a TextFieldValue, a List and an
            // ImeAction.
            case 19: return LegacyTextFieldState.d((TextFieldValue) arg);
            case 20: return LegacyTextInputMethodRequest.c((List) arg);
            case 21: return LegacyTextInputMethodRequest.b((ImeAction) arg);
            // Cases 22 to 25 are four separate calls on the LiveActivitiesChatMessageEvent
            // companion with the same builder type, so only the number tells them apart.
            case 22: return ((LiveActivitiesChatMessageEvent.Companion) null).c((TagArrayBuilder) arg);
            case 23: return ((LiveActivitiesChatMessageEvent.Companion) null).b((TagArrayBuilder) arg);
            case 24: return ((LiveActivitiesChatMessageEvent.Companion) null).d((TagArrayBuilder) arg);
            case 25: return ((LiveActivitiesChatMessageEvent.Companion) null).a((TagArrayBuilder) arg);
            case 26: return ((LiveActivitiesClipEvent.Companion) null).a((TagArrayBuilder) arg);
            case 27: return ((LiveActivitiesEvent.Companion) null).a((TagArrayBuilder) arg);
            case 28: return ((LiveActivitiesRaidEvent.Companion) null).a((TagArrayBuilder) arg);
            // The last event type is reached by default rather than by number, so a new case needs
            // an explicit label placed above this line.
            default: return ((LiveChessDrawOfferEvent.Companion) null).a((TagArrayBuilder) arg);
        }
    }
}
