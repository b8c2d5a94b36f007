/*
 * Pairs a captured int with one of five static calls and exposes them as a Function1. invoke
 * always passes the int first and the cast argument second.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.WorkSpecDao_Impl;

import com.bririria.quartz.marmot.mls.schedule.SecretTree;
import com.bririria.quartz.nipBCOnchainZaps.psbt.PsbtMap;
import com.bririria.quartz.nipBCOnchainZaps.psbt.PsbtRecord;

import kotlin.jvm.functions.Function1;

public final class SecretTreeIntRouter implements Function1 {
    public final int caseId;
    /**
     * Captured at construction and used by every case. For cases 1 and 2 the argument must also be
     * an Integer, so two int values reach the SecretTree call.
     */
    public final int value;

    public SecretTreeIntRouter(int value, int caseId) {
        this.caseId = caseId;
        this.value = value;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.caseId) {
            case 0: return PsbtMap.a(this.value, (PsbtRecord) arg);
            case 1: return SecretTree.a(this.value, (Integer) arg);
            case 2: return SecretTree.b(this.value, (Integer) arg);
            case 3: return WorkSpecDao_Impl.t(this.value, (SQLiteConnection) arg);
            // Case 3 and the default both take a SQLiteConnection and differ only in which
            // WorkSpecDao_Impl method they call.
            default: return WorkSpecDao_Impl.g(this.value, (SQLiteConnection) arg);
        }
    }
}
