package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.bririria.quartz.nip01Core.relay.filters.Filter;
import com.bririria.quartz.nip01Core.store.sqlite.SQLiteEventStore;

import kotlin.jvm.functions.Function1;

/**
 * Runs one of five store operations against a given filter on whatever connection the caller
 * supplies.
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
        Object result;
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (this.classId) {
            case 0:
                result = SQLiteEventStore.e(this.store, this.filter, connection);
                return result;
            case 1:
                result = SQLiteEventStore.u(this.store, this.filter, connection);
                return result;
            case 2:
                result = SQLiteEventStore.B(this.store, this.filter, connection);
                return result;
            case 3:
                result = SQLiteEventStore.b(this.store, this.filter, connection);
                return result;
            // Every classId above 3 runs this operation.
            default:
                result = SQLiteEventStore.p(this.store, this.filter, connection);
                return result;
        }
    }
}
