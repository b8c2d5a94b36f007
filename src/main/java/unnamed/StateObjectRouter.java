/*
 * Wraps sixteen zero-argument calls as Kotlin Function0 values, each bound to one captured object.
 * The constructor records that object and a case number. invoke casts the object to the type its
 * case needs, passes it to a static or companion method and returns the result. Nothing is
 * supplied at call time, so everything the call uses must already be reachable from the target.
 */
package unnamed;

import androidx.compose.foundation.text.TextDelegate;
import androidx.compose.foundation.text.TextFieldDelegate;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.text.platform.style.ShaderBrushSpan;
import androidx.compose.ui.unit.IntRect;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.window.core.Version;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;

import com.bririria.quartz.nipB1Bolt12Zaps.bolt12.TlvRecord;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptorImpl;

public final class StateObjectRouter implements Function0 {
    public final int caseId;
    /**
     * Its type must agree with the case number, for example a SliderState for case 4 or an IntRect
     * for case 10. A mismatch throws ClassCastException only when invoke runs, not at
     * construction.
     */
    public final Object target;

    public StateObjectRouter(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Values 0 to 14 pick a named case. Any other value treats the target as a
        // WorkManagerImpl.
        switch (this.caseId) {
            case 0: return ((SavedStateRegistryController.Companion) null).a((SavedStateRegistryOwner) this.target);
            case 1: return SerialDescriptorImpl.a((SerialDescriptorImpl) this.target);
            case 2: return ShaderBrushSpan.a((ShaderBrushSpan) this.target);
            case 3: return SheetState.a((SheetState) this.target);
            case 4: return SliderState.a((SliderState) this.target);
            case 5: return SnapshotStateObserver.a((SnapshotStateObserver) this.target);
            case 6: return TextAnnotatedStringNode.c((TextAnnotatedStringNode) this.target);
            case 7: return TextContextMenuToolbarHandlerNode.a((TextContextMenuToolbarHandlerNode) this.target);
            case 8: return TextFieldColors.a((TextFieldColors) this.target);
            // Case 9 casts the target to TextDelegate, not to TextFieldDelegate, the class whose
            // companion is called.
            case 9: return ((TextFieldDelegate.Companion) null).b((TextDelegate) this.target);
            // Case 10 passes a plain IntRect value to TextLinkScope, rather than a node or state
            // object.
            case 10: return TextLinkScope.j((IntRect) this.target);
            case 11: return TextStringSimpleNode.b((TextStringSimpleNode) this.target);
            case 12: return TlvRecord.a((TlvRecord) this.target);
            case 13: return Version.a((Version) this.target);
            case 14: return WorkContinuationImpl.a((WorkContinuationImpl) this.target);
            default: return WorkManagerImpl.a((WorkManagerImpl) this.target);
        }
    }
}
