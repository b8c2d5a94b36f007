/*
 * Stands in for thirty single-argument functions with one class. The only state is kind, set once
 * in the constructor, and invoke hands its argument to the target kind selects, casting it first
 * where that target needs a type. Targets include Compose text savers, scroll and selection
 * helpers, kotlinx.serialization descriptor and cache functions, event companions given a
 * TagArrayBuilder, a Cursor reader and the app's search and recording helpers. Nothing but kind
 * tells instances apart, so callers must pick the right number when constructing.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.foundation.selection.SelectableGroupKt;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.Savers_androidKt;

import com.bririria.quartz.buzz.wpWorkspaceProfile.SetWorkspaceProfileEvent;
import com.bririria.quartz.experimental.nip82SoftwareApps.application.SoftwareApplicationEvent;
import com.bririria.quartz.experimental.nip82SoftwareApps.asset.SoftwareAssetEvent;
import com.bririria.quartz.experimental.nip82SoftwareApps.release.SoftwareReleaseEvent;
import com.bririria.quartz.nip50Search.SearchRelayListEvent;
import com.bririria.quartz.nip55AndroidSigner.api.background.queries.SignPsbtQuery;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.SerializersCacheKt;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import org.solvevik.app.SearchIndex;
import org.solvevik.app.SeekableRecordingKt;

/** Function1 that forwards its argument to one of several targets chosen by {@link #kind}. */
public final class DispatchFunction1 implements Function1 {
    /** Selects the target the call forwards to. */
    public final int kind;

    public DispatchFunction1(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object p1) {
        // Kinds 0 to 28 have their own cases, and 29 or any value outside 0 to 28, negatives
        // included, falls to the SoftwareReleaseEvent companion.
        switch (kind) {
            case 0:
                // Cases 0 to 9 pass the argument uncast as Object, so checking its type is left to
                // the SaversKt and Savers_androidKt targets.
                return SaversKt.E(p1);
            case 1:
                return SaversKt.a(p1);
            case 2:
                return SaversKt.y(p1);
            case 3:
                return SaversKt.d0(p1);
            case 4:
                return SaversKt.U(p1);
            case 5:
                return Savers_androidKt.f(p1);
            case 6:
                return Savers_androidKt.b(p1);
            case 7:
                return Savers_androidKt.j(p1);
            case 8:
                return Savers_androidKt.a(p1);
            case 9:
                return Savers_androidKt.h(p1);
            case 10:
                // From here on each case casts first, so a wrong argument type fails with
                // ClassCastException before the target runs, while null passes every cast.
                return ScrollState.d((Integer) p1);
            case 11:
                return ScrollableKt.a((androidx.compose.ui.input.pointer.PointerType) p1);
            case 12:
                // Kinds 12 and 13 reach the app's SearchIndex helpers, one taking a regex
                // MatchResult and the other a plain String.
                return SearchIndex.lowercaseMatch((kotlin.text.MatchResult) p1);
            case 13:
                return SearchIndex.toPrefixTerm((String) p1);
            case 14:
                return SearchRelayListEvent.Companion.a((com.bririria.quartz.nip01Core.core.TagArrayBuilder) p1);
            case 15:
                // The argument is cast to Byte and passed still boxed.
                return SeekableRecordingKt.toHexByte((Byte) p1);
            case 16:
                return SelectableGroupKt.a((androidx.compose.ui.semantics.SemanticsPropertyReceiver) p1);
            case 17:
                return SelectionMagnifierKt.b((androidx.compose.ui.geometry.Offset) p1);
            case 18:
                return SelectionMagnifierKt.d((androidx.compose.animation.core.AnimationVector2D) p1);
            case 19:
                return SerialDescriptorsKt.b((kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) p1);
            case 20:
                return SerialDescriptorsKt.a((kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) p1);
            case 21:
                // Kinds 21 and 22 both take a KClass and differ only in which SerializersCacheKt
                // target they reach.
                return SerializersCacheKt.a((kotlin.reflect.KClass) p1);
            case 22:
                return SerializersCacheKt.c((kotlin.reflect.KClass) p1);
            case 23:
                return ((SetWorkspaceProfileEvent.Companion) null).a((com.bririria.quartz.nip01Core.core.TagArrayBuilder) p1);
            case 24:
                return SheetDefaultsKt.b((androidx.compose.material3.SheetValue) p1);
            case 25:
                // Kind 25 expects an android.database.Cursor, which is passed on unread.
                return SignPsbtQuery.a((android.database.Cursor) p1);
            case 26:
                return SnapshotKt.a((androidx.compose.runtime.snapshots.SnapshotIdSet) p1);
            case 27:
                return ((SoftwareApplicationEvent.Companion) null).a((com.bririria.quartz.nip01Core.core.TagArrayBuilder) p1);
            case 28:
                return ((SoftwareAssetEvent.Companion) null).a((com.bririria.quartz.nip01Core.core.TagArrayBuilder) p1);
            default:
                return ((SoftwareReleaseEvent.Companion) null).a((com.bririria.quartz.nip01Core.core.TagArrayBuilder) p1);
        }
    }
}
