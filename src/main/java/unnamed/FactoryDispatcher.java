package unnamed;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpOffset;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;

import com.bririria.quartz.buzz.iaIdentityArchival.UnarchiveRequestEvent;
import com.bririria.quartz.buzz.iaIdentityArchival.UnarchivedIdentityEvent;
import com.bririria.quartz.marmot.mls.codec.TlsReader;
import com.bririria.quartz.marmot.mls.messages.UpdatePath;
import com.bririria.quartz.marmot.mls.tree.UpdatePathNode;
import com.bririria.quartz.nip01Core.core.TagArrayBuilder;
import com.bririria.quartz.nip29RelayGroups.moderation.UpdatePinListEvent;
import com.bririria.quartz.nip34Git.grasp.UserGraspListEvent;
import com.bririria.quartz.nip51Lists.videoCurationSet.VideoCurationSetEvent;
import com.bririria.quartz.nip60Cashu.token.V4ModelsKt;
import com.bririria.quartz.nip71Video.VideoHorizontalEvent;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.cbor.CborBuilder;

/**
 * One stateless Function1 that, through classId alone, selects one of thirty builders or
 * converters. Instances with equal classId behave identically. The branches fall into four groups:
 * TagArrayBuilder callbacks of event companions, TlsReader readers, a CborBuilder callback, and
 * VectorConvertersKt conversions between Compose geometry types and animation vectors. invoke()
 * casts its argument to the type the selected branch expects and returns the callee's result
 * unchanged. A wrong argument type throws ClassCastException.
 */
public final class FactoryDispatcher implements Function1 {
    // Selects which builder or converter invoke() runs.
    public final int classId;

    public FactoryDispatcher(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 0, 1, 4, 5 and 6 take a TagArrayBuilder. UserGraspListEvent has two distinct
        // builders, at 5 and 6.
        switch (this.classId) {
            case 0:
                return UnarchiveRequestEvent.Companion.a((TagArrayBuilder) obj);
            case 1:
                return UnarchivedIdentityEvent.Companion.a((TagArrayBuilder) obj);
            case 2:
                // Cases 2 and 3 read from a TlsReader rather than building tags.
                return UpdatePath.Companion.a((TlsReader) obj);
            case 3:
                return UpdatePathNode.Companion.a((TlsReader) obj);
            case 4:
                return UpdatePinListEvent.Companion.a((TagArrayBuilder) obj);
            case 5:
                return UserGraspListEvent.Companion.a((TagArrayBuilder) obj);
            case 6:
                return UserGraspListEvent.Companion.b((TagArrayBuilder) obj);
            case 7:
                // The only branch that takes a CborBuilder.
                return V4ModelsKt.a((CborBuilder) obj);
            case 8:
                // Cases 8 to 25 call VectorConvertersKt and alternate between plain values and
                // animation vectors. Float, Integer and Dp sit beside AnimationVector1D; DpOffset,
                // Size, Offset, IntOffset and IntSize sit beside AnimationVector2D; and Rect sits
                // beside AnimationVector4D. Each branch casts to exactly the type shown.
                return VectorConvertersKt.e((Float) obj);
            case 9:
                return VectorConvertersKt.l((Integer) obj);
            case 10:
                return VectorConvertersKt.f((AnimationVector1D) obj);
            case 11:
                return VectorConvertersKt.b((Dp) obj);
            case 12:
                return VectorConvertersKt.d((AnimationVector1D) obj);
            case 13:
                return VectorConvertersKt.g((DpOffset) obj);
            case 14:
                return VectorConvertersKt.i((AnimationVector2D) obj);
            case 15:
                return VectorConvertersKt.c((Size) obj);
            case 16:
                return VectorConvertersKt.o((AnimationVector2D) obj);
            case 17:
                return VectorConvertersKt.p((Offset) obj);
            case 18:
                return VectorConvertersKt.n((AnimationVector2D) obj);
            case 19:
                return VectorConvertersKt.k((IntOffset) obj);
            case 20:
                return VectorConvertersKt.m((AnimationVector2D) obj);
            case 21:
                return VectorConvertersKt.a((IntSize) obj);
            case 22:
                return VectorConvertersKt.h((AnimationVector2D) obj);
            case 23:
                return VectorConvertersKt.r((Rect) obj);
            case 24:
                return VectorConvertersKt.q((AnimationVector4D) obj);
            case 25:
                return VectorConvertersKt.j((AnimationVector1D) obj);
            case 26:
                // The video event builders close the table. The default branch also catches any
                // classId above 28, and any negative one, sending it to
                // VideoHorizontalEvent.Companion.d.
                return VideoCurationSetEvent.Companion.b((TagArrayBuilder) obj);
            case 27:
                return VideoHorizontalEvent.Companion.c((TagArrayBuilder) obj);
            case 28:
                return VideoHorizontalEvent.Companion.e((TagArrayBuilder) obj);
            default:
                return VideoHorizontalEvent.Companion.d((TagArrayBuilder) obj);
        }
    }
}
