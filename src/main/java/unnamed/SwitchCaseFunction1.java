/*
 * Holds nothing but an index. When invoked with one argument, it casts that argument to the type
 * the chosen case expects and returns the target's result. The thirty cases take a
 * SemanticsPropertyReceiver, a TagArrayBuilder, a JsonBuilder, a ClassSerialDescriptorBuilder, a
 * TextLayoutResult, a placement scope, a coroutine context element, a TlsReader, a MatchResult, a
 * map entry, a Cursor, a String or an Integer.
 */
package unnamed;

import android.database.Cursor;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.CoreTextFieldKt$CoreTextField$8$1$1$2;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.work.Data;

import com.bririria.quartz.concord.cord04Roles.ConcordJson;
import com.bririria.quartz.concord.cord04Roles.control.ControlEditionEvent;
import com.bririria.quartz.concord.cord05Invites.bundle.ConcordInviteBundleEvent;
import com.bririria.quartz.marmot.mls.codec.TlsReader;
import com.bririria.quartz.marmot.mls.tree.Credential;
import com.bririria.quartz.nip01Core.core.TagArrayBuilder;
import com.bririria.quartz.nip01Core.kotlinSerialization.CountResultKSerializer;
import com.bririria.quartz.nip01Core.store.sqlite.DeletionRequestModule;
import com.bririria.quartz.nip09Deletions.DeletionEvent;
import com.bririria.quartz.nip29RelayGroups.moderation.CreateGroupEvent;
import com.bririria.quartz.nip29RelayGroups.moderation.CreateInviteEvent;
import com.bririria.quartz.nip29RelayGroups.moderation.DeleteEventEvent;
import com.bririria.quartz.nip29RelayGroups.moderation.DeleteGroupEvent;
import com.bririria.quartz.nip30CustomEmoji.CustomEmoji;
import com.bririria.quartz.nip55AndroidSigner.api.background.queries.DecryptZapQuery;
import com.bririria.quartz.nip85TrustedAssertions.users.ContactCardEvent;

import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonBuilder;

import org.solvevik.app.CompassUiKt;
import org.solvevik.app.ContributionWorkspaceKt;

// Shared single-argument lambda; the switch index selects which target is invoked.
public final class SwitchCaseFunction1 implements Function1 {
    /**
     * The only field, so two instances with the same index send any argument to the same target,
     * and each instance can be reused for every call.
     */
    public final int switchIndex;

    public SwitchCaseFunction1(int switchIndex) {
        this.switchIndex = switchIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchIndex) {
            // Cases 0 to 2, 9 and 10 take a SemanticsPropertyReceiver. Passing any other type at
            // those indexes throws ClassCastException at the cast, before the target runs.
            case 0:
                return CompassUiKt.headerSemantics((SemanticsPropertyReceiver) obj);
            case 1:
                return CompassUiKt.listSemantics((SemanticsPropertyReceiver) obj);
            case 2:
                return CompassUiKt.buttonSemantics((SemanticsPropertyReceiver) obj);
            case 3:
                return ((ConcordInviteBundleEvent.Companion) null).a((TagArrayBuilder) obj);
            case 4:
                return ConcordJson.a((JsonBuilder) obj);
            case 5:
                return ((ContactCardEvent.Companion) null).c((TagArrayBuilder) obj);
            case 6:
                return ((ContactCardEvent.Companion) null).b((TagArrayBuilder) obj);
            case 7:
                return ((ContactCardEvent.Companion) null).d((TagArrayBuilder) obj);
            case 8:
                return ((ContactCardEvent.Companion) null).a((TagArrayBuilder) obj);
            case 9:
                return ContributionWorkspaceKt.workspaceSemantics((SemanticsPropertyReceiver) obj);
            case 10:
                return ContributionWorkspaceKt.editorSemantics((SemanticsPropertyReceiver) obj);
            case 11:
                return ((ControlEditionEvent.Companion) null).a((TagArrayBuilder) obj);
            case 12:
                // The argument type changes from case to case, so the caller must know the index
                // to pass a matching object. For example, index 12 needs a TextLayoutResult and
                // index 13 a Placeable.PlacementScope.
                return CoreTextFieldKt.r((TextLayoutResult) obj);
            case 13:
                return CoreTextFieldKt$CoreTextField$8$1$1$2.a((Placeable.PlacementScope) obj);
            case 14:
                return ((CoroutineDispatcher.Key) null).a((CoroutineContext.Element) obj);
            case 15:
                // Index 15 takes a ClassSerialDescriptorBuilder, the receiver
                // kotlinx.serialization uses while building a class descriptor.
                return CountResultKSerializer.a((ClassSerialDescriptorBuilder) obj);
            case 16:
                return ((CreateGroupEvent.Companion) null).a((TagArrayBuilder) obj);
            case 17:
                return ((CreateInviteEvent.Companion) null).a((TagArrayBuilder) obj);
            case 18:
                return ((Credential.Companion) null).a((TlsReader) obj);
            case 19:
                return ((CustomEmoji.Companion) null).b((MatchResult) obj);
            case 20:
                return ((CustomEmoji.Companion) null).a((MatchResult) obj);
            case 21:
                // Index 21 is the only case whose argument is a java.util.Map entry; it is passed
                // on without its key or value being read here.
                return Data.a((Map.Entry) obj);
            case 22:
                return DecryptZapQuery.a((Cursor) obj);
            case 23:
                return ((DeleteEventEvent.Companion) null).a((TagArrayBuilder) obj);
            case 24:
                return ((DeleteGroupEvent.Companion) null).a((TagArrayBuilder) obj);
            case 25:
                return ((DeletionEvent.Companion) null).b((TagArrayBuilder) obj);
            case 26:
                return ((DeletionEvent.Companion) null).a((TagArrayBuilder) obj);
            case 27:
                return ((DeletionEvent.Companion) null).c((TagArrayBuilder) obj);
            // The last two targets differ in argument type. Index 28 takes a String, while index
            // 29, every larger index and every negative one fall to the default branch, which
            // needs an Integer passed as a boxed value.
            case 28:
                return DeletionRequestModule.c((String) obj);
            default:
                return DeletionRequestModule.d((Integer) obj);
        }
    }
}
