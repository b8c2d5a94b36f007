/*
 * Binds two values to one of two WorkManager DAO calls and runs it on the SQLiteConnection passed
 * to invoke. Mode 0 treats the pair as a Data and a String for WorkSpecDao_Impl. Any other mode
 * treats them as a WorkTagDao_Impl and a WorkTag.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.work.Data;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.model.WorkTag;
import androidx.work.impl.model.WorkTagDao_Impl;

import kotlin.jvm.functions.Function1;

public final class WorkDaoConnectionAction implements Function1 {
    public final int mode;
    /**
     * Typed Object because its meaning depends on mode. The constructor checks nothing, so a wrong
     * type surfaces only as a ClassCastException when invoke runs.
     */
    public final Object receiver;
    public final Object argument;

    public WorkDaoConnectionAction(int mode, Object receiver, Object argument) {
        this.mode = mode;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection) {
        switch (this.mode) {
            case 0:
                // Here the Data comes first and the String second, so the two constructor
                // arguments must be given in that order.
                return WorkSpecDao_Impl.y((Data) this.receiver, (String) this.argument, (SQLiteConnection) connection);
            default:
                // In this branch the receiver is the DAO itself, passed into its own static
                // helper.
                return WorkTagDao_Impl.a((WorkTagDao_Impl) this.receiver, (WorkTag) this.argument, (SQLiteConnection) connection);
        }
    }
}
