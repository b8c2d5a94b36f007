/*
 * Captures an event store, a list and a callback so they can be run later against an
 * SQLiteConnection supplied by the caller. invoke forwards all four values to one of two store
 * functions and returns that function's result.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.bririria.quartz.nip01Core.store.sqlite.SQLiteEventStore;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SQLiteStoreAction implements Function1 {
    /**
     * 0 selects h; any other value selects n.
     */
    public final int kind;
    public final SQLiteEventStore store;
    public final List list;
    public final Function1 function;

    public SQLiteStoreAction(SQLiteEventStore store, List list, Function1 function, int kind) {
        this.kind = kind;
        this.store = store;
        this.list = list;
        this.function = function;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection) {
        switch (this.kind) {
            case 0:
                return SQLiteEventStore.h(this.store, this.list, this.function, (SQLiteConnection) connection);
            default:
                return SQLiteEventStore.n(this.store, this.list, this.function, (SQLiteConnection) connection);
        }
    }
}
