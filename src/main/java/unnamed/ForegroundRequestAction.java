/*
 * Defers one of two ForegroundRequestHandler calls that each take the captured key string and
 * handler. A classId of 0 calls b, and any other value calls h. Both receive the key first and the
 * handler second, and the result is returned unchanged.
 */
package unnamed;

import com.bririria.quartz.nip55AndroidSigner.client.handlers.ForegroundRequestHandler;

import kotlin.jvm.functions.Function0;

public final class ForegroundRequestAction implements Function0 {
    // Selects which handler callback invoke() runs.
    public final int classId;
    public final String pubKey;
    public final ForegroundRequestHandler handler;

    public ForegroundRequestAction(String pubKey, ForegroundRequestHandler handler, int classId) {
        this.classId = classId;
        this.pubKey = pubKey;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return ForegroundRequestHandler.b(this.pubKey, this.handler);
            default:
                return ForegroundRequestHandler.h(this.pubKey, this.handler);
        }
    }
}
