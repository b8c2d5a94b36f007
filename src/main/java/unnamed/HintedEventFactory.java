/*
 * Binds an EventHintBundle and a Function1 into a single-argument function that receives a
 * TagArrayBuilder, so tag building for four event types can wait until the builder exists. kind
 * picks the companion; each receives the bundle, the function and the builder in that order.
 */
package unnamed;

import com.bririria.quartz.experimental.roadstr.confirmation.RoadEventConfirmationEvent;
import com.bririria.quartz.nip01Core.core.TagArrayBuilder;
import com.bririria.quartz.nip01Core.hints.EventHintBundle;
import com.bririria.quartz.nip30CustomEmoji.selection.EmojiPackSelectionEvent;
import com.bririria.quartz.nip34Git.patch.GitPatchEvent;
import com.bririria.quartz.nipA0VoiceMessages.VoiceReplyEvent;

import kotlin.jvm.functions.Function1;

public final class HintedEventFactory implements Function1 {
    // Selects which event builder invoke() delegates to.
    public final int kind;
    public final EventHintBundle eventHintBundle;
    public final Function1 function1;

    public HintedEventFactory(EventHintBundle eventHintBundle, Function1 function1, int kind) {
        this.kind = kind;
        this.eventHintBundle = eventHintBundle;
        this.function1 = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast happens before the switch, so a non-TagArrayBuilder argument fails for every
        // kind.
        TagArrayBuilder tagArrayBuilder = (TagArrayBuilder) obj;
        switch (kind) {
            case 0:
                return ((EmojiPackSelectionEvent.Companion) null).c(eventHintBundle, function1, tagArrayBuilder);
            case 1:
                return ((GitPatchEvent.Companion) null).c(eventHintBundle, function1, tagArrayBuilder);
            case 2:
                return ((RoadEventConfirmationEvent.Companion) null).b(eventHintBundle, function1, tagArrayBuilder);
            // Any kind other than 0, 1 or 2 lands here.
            default:
                return ((VoiceReplyEvent.Companion) null).a(eventHintBundle, function1, tagArrayBuilder);
        }
    }
}
