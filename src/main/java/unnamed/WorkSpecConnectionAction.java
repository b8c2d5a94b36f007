/*
 * Binds a WorkSpecDao_Impl and a WorkSpec and, given an SQLiteConnection, runs one of two static
 * DAO methods with all three. Mode 0 calls m, and any other value calls b.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao_Impl;

import kotlin.jvm.functions.Function1;

public final class WorkSpecConnectionAction implements Function1 {
    public final int mode;
    public final WorkSpecDao_Impl dao;
    public final WorkSpec spec;

    public WorkSpecConnectionAction(WorkSpecDao_Impl dao, WorkSpec spec, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.spec = spec;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast happens before the switch, so a non-connection argument fails in both modes
        // before any DAO method is reached.
        SQLiteConnection connection = (SQLiteConnection) obj;
        return switch(this.mode) {
        case 0 -> WorkSpecDao_Impl.m(this.dao, this.spec, connection);
        default -> WorkSpecDao_Impl.b(this.dao, this.spec, connection);
        };
    }
}
