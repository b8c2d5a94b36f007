/*
 * Captures filter values (id, kind, author and tag lists plus optional since and until bounds) so
 * one Function1 class can fill a WhereClauseBuilder through one of two QueryBuilder targets.
 * invoke passes the six captured values in fixed order, then the builder argument.
 */
package unnamed;

import com.bririria.quartz.nip01Core.store.sqlite.QueryBuilder;
import com.bririria.quartz.nip01Core.store.sqlite.sql.WhereClauseBuilder;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Function1 that passes the captured filter values and its {@link WhereClauseBuilder} argument to {@link QueryBuilder}. */
public final class QueryClauseBuilder implements Function1 {
    /** Selects the target the call forwards to. */
    public final int kind;
    public final List ids;
    public final List kinds;
    public final List authors;
    public final List tags;
    /**
     * Boxed Long, so either bound can be null, and both are passed on without unboxing.
     */
    public final Long since;
    public final Long until;

    public QueryClauseBuilder(List ids, List kinds, List authors, List tags, Long since, Long until, int kind) {
        this.kind = kind;
        this.ids = ids;
        this.kinds = kinds;
        this.authors = authors;
        this.tags = tags;
        this.since = since;
        this.until = until;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object p1) {
        // The int kind picks the target, while the kinds list is filter data with no part in the
        // choice. Kind 0 calls c, and any other value, not just 1, calls e.
        switch (kind) {
            case 0:
                return QueryBuilder.c(ids, kinds, authors, tags, since, until, (WhereClauseBuilder) p1);
            default:
                return QueryBuilder.e(ids, kinds, authors, tags, since, until, (WhereClauseBuilder) p1);
        }
    }
}
