/*
 * Holds a single int and maps it to one of thirty one-argument targets, so many different
 * callbacks can share one class whose instances keep no other state. invoke casts its argument to
 * whatever the selected target expects and returns that target's result unchanged; a value of the
 * wrong type fails with ClassCastException at the cast. Because variant is the only field, an
 * instance built with a given number behaves the same on every call and can be reused.
 */
package unnamed;

import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.text.TextFieldKeyInput;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.room.TransactorKt;
import androidx.room.TriggerBasedInvalidationTracker;
import androidx.sqlite.SQLiteStatement;

import com.bririria.quartz.buzz.cwChannelWindow.ThreadSummaryContent;
import com.bririria.quartz.buzz.cwChannelWindow.ThreadSummaryEvent;
import com.bririria.quartz.buzz.presence.TypingIndicatorEvent;
import com.bririria.quartz.marmot.mip05PushNotifications.TokenListEvent;
import com.bririria.quartz.marmot.mip05PushNotifications.TokenRequestEvent;
import com.bririria.quartz.nip01Core.core.TagArrayBuilder;
import com.bririria.quartz.nip10Notes.TextNoteEvent;
import com.bririria.quartz.nip35Torrents.TorrentCommentEvent;
import com.bririria.quartz.nip35Torrents.TorrentEvent;
import com.bririria.quartz.nip51Lists.relayLists.TrustedRelayListEvent;
import com.bririria.quartz.nip60Cashu.token.TokenContentParser;
import com.bririria.quartz.nip61Nutzaps.token.TokenEvent;
import com.bririria.quartz.nip7DThreads.ThreadEvent;
import com.bririria.quartz.nip85TrustedAssertions.list.TrustProviderListEvent;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

public final class MultiDispatchLambda implements Function1 {
    /**
     * Cases 0 to 28 each have a branch; every other number, including negative ones and 29 or
     * above, falls to the default branch.
     */
    public final int variant;

    public MultiDispatchLambda(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        switch (this.variant) {
            // Variants 0 to 6 all take a TextFieldPreparedSelection and differ only in which
            // TextFieldKeyInput method receives it.
            case 0:
                return TextFieldKeyInput.j((TextFieldPreparedSelection) input);
            case 1:
                return TextFieldKeyInput.f((TextFieldPreparedSelection) input);
            case 2:
                return TextFieldKeyInput.e((TextFieldPreparedSelection) input);
            case 3:
                return TextFieldKeyInput.b((TextFieldPreparedSelection) input);
            case 4:
                return TextFieldKeyInput.c((TextFieldPreparedSelection) input);
            case 5:
                return TextFieldKeyInput.i((TextFieldPreparedSelection) input);
            case 6:
                return TextFieldKeyInput.h((TextFieldPreparedSelection) input);
            case 7:
                return TextFieldScrollerPosition.b((List) input);
            case 8:
                return TextFieldSelectionManager.a((TextFieldValue) input);
            case 9:
                // No cast here: the argument is passed on whatever its type, so this branch alone
                // cannot fail on a type mismatch inside this method.
                return TextFieldValue.b(input);
            case 10:
                return TextKt.f((TextLayoutResult) input);
            case 11:
                return TextLinkScope.i((AnnotatedString.Range) input);
            case 12:
                return TextLinkScope.a((SemanticsPropertyReceiver) input);
            case 13:
                // From here most branches take a TagArrayBuilder; 16 and 18 take a JsonBuilder
                // instead and 24 and 26 a SQLiteStatement, so callers must pair each variant with
                // the matching kind of input.
                return ((TextNoteEvent.Companion) null).a((TagArrayBuilder) input);
            case 14:
                return ((TextNoteEvent.Companion) null).b((TagArrayBuilder) input);
            case 15:
                return ((ThreadEvent.Companion) null).a((TagArrayBuilder) input);
            case 16:
                return ThreadSummaryContent.a((JsonBuilder) input);
            case 17:
                return ((ThreadSummaryEvent.Companion) null).a((TagArrayBuilder) input);
            case 18:
                return TokenContentParser.a((JsonBuilder) input);
            case 19:
                return ((TokenEvent.Companion) null).a((TagArrayBuilder) input);
            case 20:
                return ((TokenListEvent.Companion) null).a((TagArrayBuilder) input);
            case 21:
                return ((TokenRequestEvent.Companion) null).a((TagArrayBuilder) input);
            case 22:
                return ((TorrentCommentEvent.Companion) null).b((TagArrayBuilder) input);
            case 23:
                return ((TorrentEvent.Companion) null).a((TagArrayBuilder) input);
            case 24:
                return TransactorKt.a((SQLiteStatement) input);
            case 25:
                {
                    // TransitionKt.b takes no argument, so the input is never forwarded; it only
                    // decides between returning that call's result and throwing.
                    if (input == null) {
                        return TransitionKt.b();
                    } else {
                        // Only a null argument is handled here
                        throw new ClassCastException();
                    }
                }
            case 26:
                return TriggerBasedInvalidationTracker.a((SQLiteStatement) input);
            case 27:
                return ((TrustProviderListEvent.Companion) null).a((TagArrayBuilder) input);
            case 28:
                return ((TrustedRelayListEvent.Companion) null).a((TagArrayBuilder) input);
            // Variant 29 and every unlisted number arrive here, so an out-of-range variant still
            // expects a TagArrayBuilder rather than failing at once.
            default:
                return ((TypingIndicatorEvent.Companion) null).a((TagArrayBuilder) input);
        }
    }
}
