/*
 * Binds an SQLiteEventStore and a list of keys into a function that takes an SQLiteConnection and
 * runs one of five static store operations on it, chosen by kind.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.bririria.quartz.nip01Core.store.sqlite.SQLiteEventStore;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class EventListFunction1 implements Function1 {
    public final int kind;
    public final SQLiteEventStore store;
    public final List keys;

    public EventListFunction1(SQLiteEventStore store, List keys, int kind) {
        this.kind = kind;
        this.store = store;
        this.keys = keys;
    }

    @Override
    public final Object invoke(Object arg) {
        SQLiteConnection connection = (SQLiteConnection) arg;
        // Kinds 0 to 3 pick y, v, m and x, while 4 and every other value fall to g.
        switch (kind) {
            case 0:
                return SQLiteEventStore.y(store, keys, connection);
            case 1:
                return SQLiteEventStore.v(store, keys, connection);
            case 2:
                return SQLiteEventStore.m(store, keys, connection);
            case 3:
                return SQLiteEventStore.x(store, keys, connection);
            default:
                return SQLiteEventStore.g(store, keys, connection);
        }
    }
}
