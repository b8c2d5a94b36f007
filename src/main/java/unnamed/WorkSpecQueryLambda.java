/*
 * Captures a work spec id and a long timestamp and, given a SQLiteConnection, runs
 * WorkSpecDao_Impl.q for kind 0 or WorkSpecDao_Impl.p for any other kind with those values.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.WorkSpecDao_Impl;

import kotlin.jvm.functions.Function1;

public final class WorkSpecQueryLambda implements Function1 {
    public final int kind;
    public final String workSpecId;
    public final long timestamp;

    /**
     * Takes the timestamp before the id, while both targets receive the id first; the fields keep
     * them apart, so invoke can pass them in either order.
     */
    public WorkSpecQueryLambda(int kind, long timestamp, String workSpecId) {
        this.kind = kind;
        this.workSpecId = workSpecId;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object connection) {
        switch (this.kind) {
            case 0:
                return WorkSpecDao_Impl.q(this.workSpecId, this.timestamp, (SQLiteConnection) connection);
            default:
                return WorkSpecDao_Impl.p(this.workSpecId, this.timestamp, (SQLiteConnection) connection);
        }
    }
}
