/*
 * Captures two strings and a ForegroundRequestHandler as a no-argument function. On invoke it
 * passes all three, strings first, to one of four static handler methods chosen by kind.
 */
package unnamed;

import com.bririria.quartz.nip55AndroidSigner.client.handlers.ForegroundRequestHandler;

import kotlin.jvm.functions.Function0;

public final class ForegroundRequestFunction0 implements Function0 {
    public final int kind;
    public final String first;
    public final String second;
    public final ForegroundRequestHandler handler;

    public ForegroundRequestFunction0(String first, String second, ForegroundRequestHandler handler, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls e, 1 calls i, 2 calls d, and 3 or any other value calls a.
        switch (kind) {
            case 0:
                return ForegroundRequestHandler.e(first, second, handler);
            case 1:
                return ForegroundRequestHandler.i(first, second, handler);
            case 2:
                return ForegroundRequestHandler.d(first, second, handler);
            default:
                return ForegroundRequestHandler.a(first, second, handler);
        }
    }
}
