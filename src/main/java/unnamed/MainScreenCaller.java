/*
 * Captures a column scope, an Android Context and four MutableState holders. It defers a single
 * call to MainActivityKt.h0 with all six until invoke runs, then returns whatever h0 returns.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import org.solvevik.app.MainActivityKt;

public final class MainScreenCaller implements Function0 {
    public final ColumnScope columnScope;
    public final Context context;
    public final MutableState selectedFollowsState;
    public final MutableState mutedVersesState;
    public final MutableState mutedUsersState;
    public final MutableState hiddenNotesState;

    /**
     * The constructor narrows the scope parameter to ColumnScopeInstance, while the field keeps
     * the wider ColumnScope type.
     */
    public MainScreenCaller(ColumnScopeInstance columnScope, Context context, MutableState selectedFollowsState, MutableState mutedVersesState, MutableState mutedUsersState, MutableState hiddenNotesState) {
        this.columnScope = columnScope;
        this.context = context;
        this.selectedFollowsState = selectedFollowsState;
        this.mutedVersesState = mutedVersesState;
        this.mutedUsersState = mutedUsersState;
        this.hiddenNotesState = hiddenNotesState;
    }

    @Override
    public final Object invoke() {
        return MainActivityKt.h0(this.columnScope, this.context, this.selectedFollowsState, this.mutedVersesState, this.mutedUsersState, this.hiddenNotesState);
    }
}
