/*
 * Binds a RoomDatabase into a one-argument function. For kind 0 it calls RoomDatabase.b and for
 * kind 1 RoomDatabase.a, both with the database and a SupportSQLiteDatabase. For any other kind it
 * calls RoomDatabase.c with the database and a DatabaseConfiguration. The argument a caller passes
 * must therefore match the type expected by the kind chosen at construction.
 */
package unnamed;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

public final class RoomDatabaseFunction implements Function1 {
    // Selects which database callback invoke runs.
    public final int kind;
    public final RoomDatabase database;

    public RoomDatabaseFunction(RoomDatabase database, int kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return RoomDatabase.b(this.database, (SupportSQLiteDatabase) value);
            case 1:
                return RoomDatabase.a(this.database, (SupportSQLiteDatabase) value);
            default:
                return RoomDatabase.c(this.database, (DatabaseConfiguration) value);
        }
    }
}
