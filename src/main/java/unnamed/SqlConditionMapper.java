/*
 * Turns each Condition into a result from the captured SqlSelectionBuilder so it can be passed
 * where a Function1 is expected; kind 0 uses SqlSelectionBuilder.c and every other kind uses
 * SqlSelectionBuilder.a.
 */
package unnamed;

import com.bririria.quartz.nip01Core.store.sqlite.sql.Condition;
import com.bririria.quartz.nip01Core.store.sqlite.sql.SqlSelectionBuilder;

import kotlin.jvm.functions.Function1;

public final class SqlConditionMapper implements Function1 {
    // Selects which builder call invoke() delegates to.
    public final int kind;
    public final SqlSelectionBuilder sqlSelectionBuilder;

    public SqlConditionMapper(SqlSelectionBuilder builder, int kind) {
        this.kind = kind;
        this.sqlSelectionBuilder = builder;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast is done once before the switch; any non-Condition input throws for both kinds.
        Condition condition = (Condition) obj;
        switch (kind) {
            case 0:
                return SqlSelectionBuilder.c(sqlSelectionBuilder, condition);
            default:
                return SqlSelectionBuilder.a(sqlSelectionBuilder, condition);
        }
    }
}
