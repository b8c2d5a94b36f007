/*
 * Holds a captured object and a long until invoke, then calls one of three targets by kind: an
 * AndroidTextPaint helper with a Brush, an Http2Connection method or a RealWebSocket method.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.platform.AndroidTextPaint;

import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.ws.RealWebSocket;

public final class LongArgFunction0 implements Function0 {
    public final int kind;
    public final long value;
    public final Object target;

    public LongArgFunction0(Object target, long value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Kind 2 and any other value reach the RealWebSocket branch, and target must have the type
        // the chosen branch casts to.
        switch (kind) {
            case 0:
                return AndroidTextPaint.a((Brush) target, value);
            case 1:
                return Http2Connection.h((Http2Connection) target, value);
            default:
                return RealWebSocket.d((RealWebSocket) target, value);
        }
    }
}
