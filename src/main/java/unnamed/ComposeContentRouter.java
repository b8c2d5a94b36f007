/*
 * Adapts ten different three-argument calls to Kotlin's Function3, so one class can stand in for
 * several lambdas that each capture one object. The constructor stores the captured object and a
 * case number. invoke switches on that number, casts the target and the three arguments to the
 * types that case expects, and forwards them to a static method, returning its result unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.text.TextFieldSizeKt;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Constraints;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

import org.solvevik.app.ContributionMatch;
import org.solvevik.app.ContributionWorkspaceKt;
import org.solvevik.app.MainActivityKt;
import org.solvevik.app.TopicPage;

public final class ComposeContentRouter implements Function3 {
    /**
     * Selects the branch in invoke. Values 0 to 8 pick a named case, and any other value,
     * including a negative one, falls to the TextFieldSizeKt branch.
     */
    public final int caseId;
    /**
     * The captured receiver. Its runtime type must match the cast in the chosen case, for example
     * a BufferedChannel for case 0 or a List for case 2, or invoke throws ClassCastException.
     */
    public final Object target;

    public ComposeContentRouter(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Arguments are cast, not checked beforehand. A mismatched argument fails with
        // ClassCastException before any call is made, while a null passes every cast.
        switch (this.caseId) {
            // Cases 0 and 5 forward their second and third arguments uncast, so values of any type
            // reach those calls.
            case 0: return BufferedChannel.b((BufferedChannel) this.target, (SelectInstance) first, second, third);
            // Cases 1, 2, 4, 8 and the default share the composable shape: a receiver, a scope or
            // Modifier, then a Composer and an Integer.
            case 1: return ContributionWorkspaceKt.matchContent((ContributionMatch) this.target, (RowScope) first, (Composer) second, (Integer) third);
            case 2: return ContributionWorkspaceKt.sectionCountLabel((List) this.target, (RowScope) first, (Composer) second, (Integer) third);
            case 3: return CoreTextFieldSemanticsModifierNode.c((CoreTextFieldSemanticsModifierNode) this.target, (Integer) first, (Integer) second, (Boolean) third);
            case 4: return MainActivityKt.renderTopicItem((TopicPage) this.target, (LazyItemScope) first, (Composer) second, (Integer) third);
            case 5: return MutexImpl.b((MutexImpl) this.target, (SelectInstance) first, second, third);
            // Case 6 expects a Throwable, a Unit and a CoroutineContext, in that order.
            case 6: return SemaphoreAndMutexImpl.a((SemaphoreAndMutexImpl) this.target, (Throwable) first, (Unit) second, (CoroutineContext) third);
            case 7: return TextFieldImplKt.j((Function0) this.target, (MeasureScope) first, (Measurable) second, (Constraints) third);
            case 8: return TextFieldSelectionManager_androidKt.c((TextFieldSelectionManager) this.target, (Modifier) first, (Composer) second, (Integer) third);
            default: return TextFieldSizeKt.b((TextStyle) this.target, (Modifier) first, (Composer) second, (Integer) third);
        }
    }
}
