/*
 * Captures a SQL string and its bind arguments, then passes both, together with whichever database
 * handle invoke receives, to one of two calls chosen by the case number.
 */
package unnamed;

import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.bririria.quartz.nip01Core.store.sqlite.QueryExplainerKt;

import kotlin.jvm.functions.Function1;

public final class SqlQueryBinder implements Function1 {
    public final int caseId;
    public final String sql;
    /**
     * Stored as the reference the caller passed in. Case 0 expects a SupportSQLiteDatabase
     * argument, and any other case expects a SQLiteConnection.
     */
    public final Object[] args;

    public SqlQueryBinder(String sql, Object[] args, int caseId) {
        this.caseId = caseId;
        this.sql = sql;
        this.args = args;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.caseId) {
            case 0: return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.e(this.sql, this.args, (SupportSQLiteDatabase) arg);
            default: return QueryExplainerKt.a(this.sql, this.args, (SQLiteConnection) arg);
        }
    }
}
