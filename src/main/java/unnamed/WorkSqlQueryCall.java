/*
 * Captures an SQL query string. When given an SQLiteConnection, it passes both to one of seven
 * static work spec or work tag DAO routines chosen by classId and returns their result.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.model.WorkTagDao_Impl;

import kotlin.jvm.functions.Function1;

public final class WorkSqlQueryCall implements Function1 {
    public final int classId;
    public final String query;

    /**
     * The query is fixed for the instance's life, and only the connection varies per call.
     */
    public WorkSqlQueryCall(String query, int classId) {
        this.classId = classId;
        this.query = query;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        // Ids 0 to 4 go to WorkSpecDao_Impl, and 5 and every other value go to WorkTagDao_Impl.
        // The default branch catches ids such as 6 or -1.
        switch (classId) {
            case 0:
                return WorkSpecDao_Impl.j(query, connection);
            case 1:
                return WorkSpecDao_Impl.z(query, connection);
            case 2:
                return WorkSpecDao_Impl.h(query, connection);
            case 3:
                return WorkSpecDao_Impl.x(query, connection);
            case 4:
                return WorkSpecDao_Impl.v(query, connection);
            case 5:
                return WorkTagDao_Impl.b(query, connection);
            default:
                return WorkTagDao_Impl.c(query, connection);
        }
    }
}
