/*
 * Binds an SQLite event store, a filter and a callback into a one-argument function. Given a
 * connection, it passes all four to one of two static methods on the store class, chosen by id.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.bririria.quartz.nip01Core.relay.filters.Filter;
import com.bririria.quartz.nip01Core.store.sqlite.SQLiteEventStore;

import kotlin.jvm.functions.Function1;

public final class SQLiteStoreConnectionFunction implements Function1 {
    public final int id;
    public final SQLiteEventStore store;
    public final Filter filter;
    public final Function1 callback;

    public SQLiteStoreConnectionFunction(SQLiteEventStore store, Filter filter, Function1 callback, int id) {
        this.id = id;
        this.store = store;
        this.filter = filter;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg) {
        // The connection is cast before branching, so any other argument type fails the same way
        // for both ids. Id 0 takes the first method and every other value takes the second.
        SQLiteConnection connection = (SQLiteConnection) arg;
        switch (id) {
            case 0:
                return SQLiteEventStore.f(store, filter, callback, connection);
            default:
                return SQLiteEventStore.k(store, filter, callback, connection);
        }
    }
}
