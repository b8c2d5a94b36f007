/*
 * Holds a SQLiteDriver and a name and, only when invoked, passes both to one of three
 * ConnectionPoolImpl helpers picked by a stored selector, returning that helper's result.
 */
package unnamed;

import androidx.room.coroutines.ConnectionPoolImpl;
import androidx.sqlite.SQLiteDriver;

import kotlin.jvm.functions.Function0;

public final class ConnectionPoolOpener implements Function0 {
    /**
     * Values 0 and 1 select the d and e helpers, and any other value selects f.
     */
    public final int kind;
    public final SQLiteDriver driver;
    public final String name;

    public ConnectionPoolOpener(SQLiteDriver driver, String name, int kind) {
        this.kind = kind;
        this.driver = driver;
        this.name = name;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ConnectionPoolImpl.d(this.driver, this.name);
            case 1:
                return ConnectionPoolImpl.e(this.driver, this.name);
            default:
                return ConnectionPoolImpl.f(this.driver, this.name);
        }
    }
}
