/*
 * Binds an SQLiteEventStore into a function of an SQLiteConnection that runs one of seven static
 * store operations selected by kind. No keys are captured, only the store.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.bririria.quartz.nip01Core.store.sqlite.SQLiteEventStore;

import kotlin.jvm.functions.Function1;

public final class EventStoreFunction1 implements Function1 {
    public final int kind;
    public final SQLiteEventStore store;

    public EventStoreFunction1(SQLiteEventStore store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object invoke(Object arg) {
        // The cast happens before dispatch, so an argument that is not a connection throws
        // whatever the kind.
        SQLiteConnection connection = (SQLiteConnection) arg;
        // Kinds 0 to 5 map to j, E, l, r, d and o, and 6 or any other value maps to t.
        switch (kind) {
            case 0:
                return SQLiteEventStore.j(store, connection);
            case 1:
                return SQLiteEventStore.E(store, connection);
            case 2:
                return SQLiteEventStore.l(store, connection);
            case 3:
                return SQLiteEventStore.r(store, connection);
            case 4:
                return SQLiteEventStore.d(store, connection);
            case 5:
                return SQLiteEventStore.o(store, connection);
            default:
                return SQLiteEventStore.t(store, connection);
        }
    }
}
