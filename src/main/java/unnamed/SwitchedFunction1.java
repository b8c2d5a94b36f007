/*
 * Stores one object and one int and, when invoked with a single argument, passes all three to a
 * target chosen by kind from six cases plus a default. The target field is cast per kind, so its
 * type must match the kind: an AuthorityResolver for 0, a ContributionSection, ContributionMatch
 * or State for 1 to 3, a LazyListState for 4, a SQLiteEventStore for 5 and a Collection for any
 * other value.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;

import com.bririria.quartz.concord.cord02Community.ConcordCommunityState;
import com.bririria.quartz.concord.cord04Roles.AuthorityResolver;
import com.bririria.quartz.concord.cord04Roles.ControlEdition;
import com.bririria.quartz.nip01Core.store.sqlite.SQLiteEventStore;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.solvevik.app.ContributionMatch;
import org.solvevik.app.ContributionSection;
import org.solvevik.app.ContributionWorkspaceKt;

public final class SwitchedFunction1 implements Function1 {
    public final int kind;
    public final Object target;
    public final int intArg;

    public SwitchedFunction1(Object target, int intArg, int kind) {
        this.kind = kind;
        this.target = target;
        this.intArg = intArg;
    }

    /**
     * Fills the same fields as the other constructor with its first two parameters swapped; the
     * overload used has no effect on invoke.
     */
    public SwitchedFunction1(int intArg, Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.intArg = intArg;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cases are listed out of numeric order, with 5 before 1; the order in a switch does
        // not change which branch runs.
        switch (this.kind) {
            case 0:
                return ConcordCommunityState.Companion.a((AuthorityResolver) this.target, this.intArg, (ControlEdition) obj);
            case 5:
                return SQLiteEventStore.c((SQLiteEventStore) this.target, this.intArg, (SQLiteConnection) obj);
            case 1:
                // For kinds 1 to 3 and the default, intArg goes first; kinds 0, 4 and 5 pass the
                // target first.
                return ContributionWorkspaceKt.sectionSemantics(this.intArg, (ContributionSection) this.target, (SemanticsPropertyReceiver) obj);
            case 2:
                return ContributionWorkspaceKt.matchSemantics(this.intArg, (ContributionMatch) this.target, (SemanticsPropertyReceiver) obj);
            case 3:
                return ContributionWorkspaceKt.stateSemantics(this.intArg, (State) this.target, (SemanticsPropertyReceiver) obj);
            case 4:
                return LazyListState.d((LazyListState) this.target, this.intArg, (NestedPrefetchScope) obj);
            default:
                return SnapshotStateList.a(this.intArg, (Collection) this.target, (List) obj);
        }
    }
}
