/*
 * Binds a list and a QueryBuilder once, then takes a SQLiteStatement on each call and passes all
 * three, in that order, to one of two QueryBuilder methods: b when variant is 0 and i for any
 * other value.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

import com.bririria.quartz.nip01Core.store.sqlite.QueryBuilder;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class QueryStatementLambda implements Function1 {
    public final int variant;
    public final ArrayList list;
    public final QueryBuilder builder;

    public QueryStatementLambda(ArrayList list, QueryBuilder builder, int variant) {
        this.variant = variant;
        this.list = list;
        this.builder = builder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object statement) {
        switch (this.variant) {
            case 0:
                return QueryBuilder.b(this.list, this.builder, (SQLiteStatement) statement);
            default:
                return QueryBuilder.i(this.list, this.builder, (SQLiteStatement) statement);
        }
    }
}
