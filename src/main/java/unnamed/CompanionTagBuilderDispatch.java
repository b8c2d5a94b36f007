/*
 * Packs thirty one-argument functions into one Function1 class. The selector stored at
 * construction picks which static or companion helper gets the argument, after the argument is
 * cast to the type that helper expects. Most branches hand a TagArrayBuilder to a helper on an
 * event type's companion. The rest take an Address, a Cursor, a String, a PointerType, an Event, a
 * ControlEdition or a JsonBuilder. Instances hold nothing besides the selector, so one instance
 * per selector value can be reused across calls.
 */
package unnamed;

import android.database.Cursor;

import androidx.compose.foundation.gestures.DraggableElement;
import androidx.compose.ui.input.pointer.PointerType;

import com.bririria.quartz.buzz.aeEngrams.EngramBody;
import com.bririria.quartz.buzz.aeEngrams.EngramEvent;
import com.bririria.quartz.buzz.dm.DmAddMemberEvent;
import com.bririria.quartz.buzz.dm.DmCreatedEvent;
import com.bririria.quartz.buzz.dm.DmHideEvent;
import com.bririria.quartz.buzz.dm.DmOpenEvent;
import com.bririria.quartz.buzz.dvDmVisibility.DmVisibilityEvent;
import com.bririria.quartz.concord.cord04Roles.ControlEdition;
import com.bririria.quartz.concord.cord04Roles.EditionFold;
import com.bririria.quartz.experimental.decoupling.setup.EncryptionKeyListEvent;
import com.bririria.quartz.experimental.ephemChat.chat.EphemeralChatEvent;
import com.bririria.quartz.experimental.ephemChat.list.EphemeralChatListEvent;
import com.bririria.quartz.nip01Core.core.Address;
import com.bririria.quartz.nip01Core.core.Event;
import com.bririria.quartz.nip01Core.core.TagArrayBuilder;
import com.bririria.quartz.nip01Core.relay.client.reqs.DynamicSubscription;
import com.bririria.quartz.nip01Core.relay.client.reqs.DynamicSubscriptionKt;
import com.bririria.quartz.nip01Core.store.sqlite.DeletionRequestModule;
import com.bririria.quartz.nip05DnsIdentifiers.namecoin.ElectrumXClient;
import com.bririria.quartz.nip29RelayGroups.moderation.EditMetadataEvent;
import com.bririria.quartz.nip30CustomEmoji.pack.EmojiPackEvent;
import com.bririria.quartz.nip30CustomEmoji.selection.EmojiPackSelectionEvent;
import com.bririria.quartz.nip37Drafts.DraftWrapEvent;
import com.bririria.quartz.nip55AndroidSigner.api.background.queries.DeriveKeyQuery;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

import org.solvevik.app.DraftGates;

public final class CompanionTagBuilderDispatch implements Function1 {
    /**
     * Chooses the branch in invoke: values 0 to 28 map one to one, and any other value reaches the
     * final EphemeralChatListEvent branch.
     */
    public final int kind;

    public CompanionTagBuilderDispatch(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each branch casts obj before the call, so a non-null argument whose type does not match
        // the selected branch raises ClassCastException instead of reaching the helper.
        switch (kind) {
            case 0:
                return DeletionRequestModule.b((Address) obj);
            case 1:
                return DeriveKeyQuery.a((Cursor) obj);
            case 2:
                return ((DmAddMemberEvent.Companion) null).a((TagArrayBuilder) obj);
            case 3:
                return ((DmCreatedEvent.Companion) null).a((TagArrayBuilder) obj);
            case 4:
                return ((DmHideEvent.Companion) null).a((TagArrayBuilder) obj);
            case 5:
                return ((DmOpenEvent.Companion) null).a((TagArrayBuilder) obj);
            case 6:
                return ((DmVisibilityEvent.Companion) null).a((TagArrayBuilder) obj);
            case 7:
                // The only branch that takes a plain String; its result is whatever
                // DraftGates.createLock returns for that string.
                return DraftGates.createLock((String) obj);
            case 8:
                // Cases 8 and 9 both use DraftWrapEvent's companion, 20 to 22
                // EmojiPackSelectionEvent's, and 23 to 25 EncryptionKeyListEvent's. Within each
                // group only the helper letter differs, so swapping two selector values swaps
                // which tag helper runs.
                return ((DraftWrapEvent.Companion) null).a((TagArrayBuilder) obj);
            case 9:
                return ((DraftWrapEvent.Companion) null).b((TagArrayBuilder) obj);
            case 10:
                // Case 10 is the one branch taking a PointerType.
                return DraggableElement.a((PointerType) obj);
            case 11:
                // Cases 11 and 12 both take an Event and send it to DynamicSubscription or to
                // DynamicSubscriptionKt.
                return DynamicSubscription.a((Event) obj);
            case 12:
                return DynamicSubscriptionKt.a((Event) obj);
            case 13:
                return ((EditMetadataEvent.Companion) null).a((TagArrayBuilder) obj);
            case 14:
                // Cases 14 to 17 all take a ControlEdition and go to the EditionFold helpers in
                // the order b, a, e, c. Renumbering must keep that exact pairing.
                return EditionFold.b((ControlEdition) obj);
            case 15:
                return EditionFold.a((ControlEdition) obj);
            case 16:
                return EditionFold.e((ControlEdition) obj);
            case 17:
                return EditionFold.c((ControlEdition) obj);
            case 18:
                // Cases 18 and 26 take a JsonBuilder; case 26 reaches its helper through
                // EngramBody's Companion field instead of a cast receiver.
                return ElectrumXClient.b((JsonBuilder) obj);
            case 19:
                return ((EmojiPackEvent.Companion) null).a((TagArrayBuilder) obj);
            case 20:
                return ((EmojiPackSelectionEvent.Companion) null).a((TagArrayBuilder) obj);
            case 21:
                return ((EmojiPackSelectionEvent.Companion) null).b((TagArrayBuilder) obj);
            case 22:
                return ((EmojiPackSelectionEvent.Companion) null).d((TagArrayBuilder) obj);
            case 23:
                return ((EncryptionKeyListEvent.Companion) null).e((TagArrayBuilder) obj);
            case 24:
                return ((EncryptionKeyListEvent.Companion) null).c((TagArrayBuilder) obj);
            case 25:
                return ((EncryptionKeyListEvent.Companion) null).d((TagArrayBuilder) obj);
            case 26:
                return EngramBody.Companion.a((JsonBuilder) obj);
            case 27:
                return ((EngramEvent.Companion) null).a((TagArrayBuilder) obj);
            case 28:
                return ((EphemeralChatEvent.Companion) null).a((TagArrayBuilder) obj);
            // Catch-all: selector 29 and any out-of-range value, negatives included, end up here.
            default:
                return ((EphemeralChatListEvent.Companion) null).a((TagArrayBuilder) obj);
        }
    }
}
