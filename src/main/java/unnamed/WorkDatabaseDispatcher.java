/*
 * Holds a WorkDatabase_Impl so one Function0 class can stand in for eight no-argument callbacks.
 * Each callback passes that same database to the WorkDatabase_Impl function chosen by kind.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

import kotlin.jvm.functions.Function0;

/** Function0 that forwards the captured {@link WorkDatabase_Impl} to a target chosen by {@link #kind}. */
public final class WorkDatabaseDispatcher implements Function0 {
    /** Selects the target the call forwards to. */
    public final int kind;
    public final WorkDatabase_Impl database;

    public WorkDatabaseDispatcher(WorkDatabase_Impl database, int kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke() {
        // Kinds 0 to 6 each pick one target, and 7 or any value outside that range reaches k.
        // Renumbering the cases would change which target existing instances call.
        switch (kind) {
            case 0:
                return WorkDatabase_Impl.f(database);
            case 1:
                return WorkDatabase_Impl.h(database);
            case 2:
                return WorkDatabase_Impl.d(database);
            case 3:
                return WorkDatabase_Impl.i(database);
            case 4:
                return WorkDatabase_Impl.e(database);
            case 5:
                return WorkDatabase_Impl.j(database);
            case 6:
                return WorkDatabase_Impl.g(database);
            default:
                return WorkDatabase_Impl.k(database);
        }
    }
}
