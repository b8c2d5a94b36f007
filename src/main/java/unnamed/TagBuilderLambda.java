/*
 * Packs thirty single-argument functions into one class. invoke casts its argument to the type the
 * chosen target expects and returns that target's result. Most kinds hand a TagArrayBuilder to a
 * companion function of an event type. The rest take a String, a TlsReader, a JsonBuilder, an
 * IndirectPointerInputChange, a ClassSerialDescriptorBuilder or a Character. No state besides kind
 * is held, so one instance per kind can be reused.
 */
package unnamed;

import androidx.compose.foundation.gestures.IndirectPointerInputEventSmoother;
import androidx.compose.ui.input.indirect.IndirectPointerInputChange;

import com.bririria.quartz.buzz.huddles.HuddleEndedEvent;
import com.bririria.quartz.buzz.huddles.HuddleGuidelinesEvent;
import com.bririria.quartz.buzz.huddles.HuddleLifecycleContent;
import com.bririria.quartz.buzz.huddles.HuddleParticipantJoinedEvent;
import com.bririria.quartz.buzz.huddles.HuddleParticipantLeftEvent;
import com.bririria.quartz.buzz.huddles.HuddleReactionEvent;
import com.bririria.quartz.buzz.huddles.HuddleStartedEvent;
import com.bririria.quartz.experimental.interactiveStories.InteractiveStoryPrologueEvent;
import com.bririria.quartz.experimental.interactiveStories.InteractiveStoryReadingStateEvent;
import com.bririria.quartz.experimental.interactiveStories.InteractiveStorySceneEvent;
import com.bririria.quartz.marmot.mls.codec.TlsReader;
import com.bririria.quartz.marmot.mls.messages.GroupSecrets;
import com.bririria.quartz.nip01Core.core.TagArrayBuilder;
import com.bririria.quartz.nip29RelayGroups.metadata.GroupParticipantsEvent;
import com.bririria.quartz.nip29RelayGroups.metadata.GroupPinnedEvent;
import com.bririria.quartz.nip51Lists.hashtagList.HashtagListEvent;
import com.bririria.quartz.nip51Lists.interestSet.InterestSetEvent;
import com.bririria.quartz.nip51Lists.relayLists.IndexerRelayListEvent;
import com.bririria.quartz.nip64Chess.jester.JesterEvent;
import com.bririria.quartz.nip98HttpAuth.HTTPAuthorizationEvent;

import kotlin.jvm.functions.Function1;
import kotlin.time.InstantKt;

import kotlinx.serialization.builtins.InstantComponentSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonBuilder;

public final class TagBuilderLambda implements Function1 {
  // Selects which target this instance delegates to.
  public final int kind;

  /**
   * No range check is made: kinds 0 to 28 map to their own cases, and every other value, 29 or
   * negative alike, reaches the JesterEvent default.
   */
  public TagBuilderLambda(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object arg) {
    // Kinds 0, 2, 4 to 7, 9 to 13, 23 to 28 and the default take a TagArrayBuilder; passing
    // another type to one of these throws ClassCastException at the cast.
    switch (kind) {
      case 0:
        return ((GroupParticipantsEvent.Companion) null).a((TagArrayBuilder) arg);
      case 1:
        // Kind 1 is the only kind that takes a plain String, and it calls a static function on
        // GroupPinnedEvent rather than the companion used by kind 2.
        return GroupPinnedEvent.a((String) arg);
      case 2:
        return ((GroupPinnedEvent.Companion) null).a((TagArrayBuilder) arg);
      case 3:
        return ((GroupSecrets.Companion) null).a((TlsReader) arg);
      case 4:
        return ((HTTPAuthorizationEvent.Companion) null).a((TagArrayBuilder) arg);
      case 5:
        return ((HashtagListEvent.Companion) null).a((TagArrayBuilder) arg);
      case 6:
        return ((HuddleEndedEvent.Companion) null).a((TagArrayBuilder) arg);
      case 7:
        return ((HuddleGuidelinesEvent.Companion) null).a((TagArrayBuilder) arg);
      case 8:
        return HuddleLifecycleContent.a((JsonBuilder) arg);
      case 9:
        return ((HuddleParticipantJoinedEvent.Companion) null).a((TagArrayBuilder) arg);
      case 10:
        return ((HuddleParticipantLeftEvent.Companion) null).a((TagArrayBuilder) arg);
      case 11:
        return ((HuddleReactionEvent.Companion) null).a((TagArrayBuilder) arg);
      case 12:
        return ((HuddleStartedEvent.Companion) null).a((TagArrayBuilder) arg);
      case 13:
        return ((IndexerRelayListEvent.Companion) null).a((TagArrayBuilder) arg);
      case 14:
        // Kinds 14 and 15 take the same IndirectPointerInputChange type but call different
        // functions, a and b, so the two kinds are not interchangeable.
        return IndirectPointerInputEventSmoother.a((IndirectPointerInputChange) arg);
      case 15:
        return IndirectPointerInputEventSmoother.b((IndirectPointerInputChange) arg);
      case 16:
        return InstantComponentSerializer.a((ClassSerialDescriptorBuilder) arg);
      case 17:
        // Kinds 17 to 22 each take a boxed Character, so a caller must pass a Character object; a
        // one-letter String fails the cast.
        return InstantKt.b((Character) arg);
      case 18:
        return InstantKt.e((Character) arg);
      case 19:
        return InstantKt.c((Character) arg);
      case 20:
        return InstantKt.a((Character) arg);
      case 21:
        return InstantKt.f((Character) arg);
      case 22:
        return InstantKt.d((Character) arg);
      case 23:
        return ((InteractiveStoryPrologueEvent.Companion) null).a((TagArrayBuilder) arg);
      case 24:
        // Kind 24 calls b rather than a on its companion, and kinds 27, 28 and the default call b,
        // d and a on the same JesterEvent companion.
        return ((InteractiveStoryReadingStateEvent.Companion) null).b((TagArrayBuilder) arg);
      case 25:
        return ((InteractiveStorySceneEvent.Companion) null).a((TagArrayBuilder) arg);
      case 26:
        return ((InterestSetEvent.Companion) null).a((TagArrayBuilder) arg);
      case 27:
        return ((JesterEvent.Companion) null).b((TagArrayBuilder) arg);
      case 28:
        return ((JesterEvent.Companion) null).d((TagArrayBuilder) arg);
      default:
        return ((JesterEvent.Companion) null).a((TagArrayBuilder) arg);
    }
  }
}
