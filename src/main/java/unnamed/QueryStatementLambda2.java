/*
 * Captures a Function1 and a QueryBuilder and, when given a SQLiteStatement, forwards all three to
 * QueryBuilder.d for kind 0 or to QueryBuilder.j for any other kind.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

import com.bririria.quartz.nip01Core.store.sqlite.QueryBuilder;

import kotlin.jvm.functions.Function1;

public final class QueryStatementLambda2 implements Function1 {
    public final int kind;
    public final Function1 function;
    public final QueryBuilder builder;

    public QueryStatementLambda2(Function1 function, QueryBuilder builder, int kind) {
        this.kind = kind;
        this.function = function;
        this.builder = builder;
    }

    @Override
    public final Object invoke(Object statement) {
        switch (this.kind) {
            case 0:
                // The statement arrives untyped and is cast here; an object of another type throws
                // ClassCastException before the target runs.
                return QueryBuilder.d(this.function, this.builder, (SQLiteStatement) statement);
            default:
                return QueryBuilder.j(this.function, this.builder, (SQLiteStatement) statement);
        }
    }
}
