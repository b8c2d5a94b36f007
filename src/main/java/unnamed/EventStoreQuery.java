package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.bririria.quartz.nip01Core.relay.filters.Filter;
import com.bririria.quartz.nip01Core.store.sqlite.SQLiteEventStore;

import kotlin.jvm.functions.Function1;

/**
 * Runs one of five SQLiteEventStore operations against a connection that is supplied on each call.
 * The store and the filter are captured at construction, so one instance can be applied to
 * whatever SQLiteConnection the caller passes in. A classId from 0 to 3 picks e, u, B or b, and
 * any other value picks p.
 */
public final class EventStoreQuery implements Function1 {
    // Selects which store operation invoke() runs.
    public final int classId;
    public final SQLiteEventStore store;
    public final Filter filter;

    public EventStoreQuery(SQLiteEventStore store, Filter filter, int classId) {
        this.classId = classId;
        this.store = store;
        this.filter = filter;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast happens before the switch, so a non-connection argument fails with
        // ClassCastException on every branch.
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (this.classId) {
            case 0:
                return SQLiteEventStore.e(this.store, this.filter, connection);
            case 1:
                return SQLiteEventStore.u(this.store, this.filter, connection);
            case 2:
                return SQLiteEventStore.B(this.store, this.filter, connection);
            case 3:
                return SQLiteEventStore.b(this.store, this.filter, connection);
            default:
                return SQLiteEventStore.p(this.store, this.filter, connection);
        }
    }
}
