package unnamed;

import androidx.compose.foundation.lazy.LazyLayoutSemanticStateKt$LazyLayoutSemanticState$1;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

import org.solvevik.app.ContributionWorkspaceKt;

/**
 * Reads from a LazyListState when invoke() runs, not when the object is built, so each call sees
 * the list's current state. A classId of 0 returns ContributionWorkspaceKt.listScrollPosition, and
 * any other value returns the result of the LazyLayoutSemanticState helper.
 */
public final class LazyListStateAction implements Function0 {
    // Selects which list state query invoke() runs.
    public final int classId;
    public final LazyListState listState;

    public LazyListStateAction(LazyListState listState, int classId) {
        this.classId = classId;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        // Both branches store into one variable, so the method has a single return.
        Object result;
        switch (this.classId) {
            case 0:
                result = ContributionWorkspaceKt.listScrollPosition(this.listState);
                break;
            default:
                result = LazyLayoutSemanticStateKt$LazyLayoutSemanticState$1.a(this.listState);
                break;
        }
        return result;
    }
}
