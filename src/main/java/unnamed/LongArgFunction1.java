/*
 * Holds one long and, on invoke, passes it with the single runtime argument to one of three static
 * functions. These are a cursor-handle helper, a text-field semantics helper and
 * WorkSpecDao_Impl.w on an SQLiteConnection.
 */
package unnamed;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.WorkSpecDao_Impl;

import kotlin.jvm.functions.Function1;

public final class LongArgFunction1 implements Function1 {
    public final int kind;
    public final long value;

    public LongArgFunction1(long value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object arg) {
        // Kind 0 expects a CacheDrawScope, 1 a SemanticsPropertyReceiver, and any other value an
        // SQLiteConnection.
        switch (this.kind) {
            case 0:
                return AndroidCursorHandle_androidKt.f(this.value, (CacheDrawScope) arg);
            case 1:
                return CoreTextFieldKt.a(this.value, (SemanticsPropertyReceiver) arg);
            default:
                return WorkSpecDao_Impl.w(this.value, (SQLiteConnection) arg);
        }
    }
}
