/*
 * Captures eight values and, given one argument, forwards them with it to one of three targets:
 * two QueryBuilder functions that take a WhereClauseBuilder, or MainActivityKt.onEnabledChanged
 * with a Boolean. Each constructor fixes which slot types are stored, and the index decides how
 * the slots are cast back.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.bririria.quartz.nip01Core.store.sqlite.QueryBuilder;
import com.bririria.quartz.nip01Core.store.sqlite.sql.WhereClauseBuilder;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.solvevik.app.MainActivityKt;

// Shared single-argument lambda over eight captured values; the switch index selects the target.
public final class QueryCallbackFunction implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final int switchIndex;

    /**
     * Always sets index 2. The parameter order first, fourth, fifth, sixth, second, third is the
     * order in which the default branch passes those slots, so the six MutableState values reach
     * onEnabledChanged in the order given here.
     */
    public QueryCallbackFunction(MutableState first, MutableState fourth, MutableState fifth, MutableState sixth,
            MutableState second, MutableState third, State seventh, Context eighth) {
        this.switchIndex = 2;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.second = second;
        this.third = third;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    /**
     * Callers pass 0 or 1 here. Any other index routes to the default branch, which casts first to
     * MutableState and would throw ClassCastException for a List.
     */
    public QueryCallbackFunction(List first, QueryBuilder second, String third, List fourth, List fifth, List sixth, Long seventh, Long eighth, int switchIndex) {
        this.switchIndex = switchIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        // seventh and eighth stay boxed Long values; they are handed on without unboxing, so a
        // null is passed through rather than failing here.
        this.seventh = seventh;
        this.eighth = eighth;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchIndex) {
            // Cases 0 and 1 pass identical arguments and differ only in the QueryBuilder function
            // called, k or h. The lambda's own argument is cast to WhereClauseBuilder in both.
            case 0:
                return QueryBuilder.k((List) first, (QueryBuilder) second, (String) third, (List) fourth, (List) fifth,
                        (List) sixth, (Long) seventh, (Long) eighth, (WhereClauseBuilder) obj);
            case 1:
                return QueryBuilder.h((List) first, (QueryBuilder) second, (String) third, (List) fourth, (List) fifth,
                        (List) sixth, (Long) seventh, (Long) eighth, (WhereClauseBuilder) obj);
            default:
                return MainActivityKt.onEnabledChanged((MutableState) first, (MutableState) fourth, (MutableState) fifth,
                        (MutableState) sixth, (MutableState) second, (MutableState) third, (State) seventh,
                        (Context) eighth, (Boolean) obj);
        }
    }
}
