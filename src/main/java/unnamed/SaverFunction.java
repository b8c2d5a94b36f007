/*
 * One-argument function, holding only a kind, that forwards its argument to one of thirty static
 * helpers: cases 0 through 28 plus a default. Kinds 0 to 2 cast the argument to SQLiteConnection
 * and reach the SQLite connection pool or event store. The remaining kinds pass the argument
 * uncast to SaverKt or the Compose text SaversKt, so only the first three kinds can fail on a cast
 * here.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.ui.text.SaversKt;
import androidx.sqlite.SQLiteConnection;

import com.bririria.quartz.nip01Core.store.sqlite.SQLiteConnectionPool;
import com.bririria.quartz.nip01Core.store.sqlite.SQLiteEventStore;

import kotlin.jvm.functions.Function1;

public final class SaverFunction implements Function1 {
    public final int kind;

    /**
     * The instance holds no other state, so two instances with the same kind behave the same.
     */
    public SaverFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kind 0 goes to the connection pool; kinds 1 and 2 call two different
            // SQLiteEventStore members, i and C.
            case 0:
                return SQLiteConnectionPool.d((SQLiteConnection) obj);
            case 1:
                return SQLiteEventStore.i((SQLiteConnection) obj);
            case 2:
                return SQLiteEventStore.C((SQLiteConnection) obj);
            case 3:
                // Kind 3 is the only case routed to the runtime SaverKt rather than the text
                // SaversKt.
                return SaverKt.b(obj);
            case 4:
                return SaversKt.x(obj);
            case 5:
                return SaversKt.k(obj);
            case 6:
                return SaversKt.G(obj);
            case 7:
                return SaversKt.j0(obj);
            case 8:
                return SaversKt.D(obj);
            case 9:
                return SaversKt.B(obj);
            case 10:
                return SaversKt.c0(obj);
            case 11:
                return SaversKt.w(obj);
            case 12:
                return SaversKt.L(obj);
            case 13:
                return SaversKt.h(obj);
            case 14:
                return SaversKt.J(obj);
            case 15:
                return SaversKt.b0(obj);
            case 16:
                return SaversKt.I(obj);
            case 17:
                return SaversKt.f0(obj);
            case 18:
                return SaversKt.b(obj);
            case 19:
                return SaversKt.d(obj);
            case 20:
                return SaversKt.S(obj);
            case 21:
                return SaversKt.T(obj);
            case 22:
                return SaversKt.q(obj);
            case 23:
                return SaversKt.o(obj);
            case 24:
                return SaversKt.f(obj);
            case 25:
                return SaversKt.i0(obj);
            case 26:
                return SaversKt.z(obj);
            case 27:
                return SaversKt.F(obj);
            case 28:
                return SaversKt.P(obj);
            // Kinds 29 and above, and negative kinds, all reach SaversKt.A.
            default:
                return SaversKt.A(obj);
        }
    }
}
