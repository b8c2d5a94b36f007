/*
 * Holds two objects and a boolean for a deferred Function0; each constructor fixes kind to match
 * the types it stores, so invoke() can cast first and second without a check. The Http2Connection
 * constructor sets kind 1 and the two-MutableState constructor sets kind 0.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Settings;

import org.solvevik.app.CompassUiKt;

public final class DeferredSettingsAction implements Function0 {
    // 0: seek state update, 1: HTTP/2 settings application.
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;

    public DeferredSettingsAction(Http2Connection.ReaderRunnable readerRunnable, boolean flag, Settings settings) {
        this.kind = 1;
        this.first = readerRunnable;
        this.flag = flag;
        this.second = settings;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return CompassUiKt.seekFinished(this.flag, (MutableState) this.first, (MutableState) this.second);
            default:
                return Http2Connection.ReaderRunnable.d((Http2Connection.ReaderRunnable) this.first, this.flag, (Settings) this.second);
        }
    }

    /**
     * The argument order differs from the other constructor: flag comes first here.
     */
    public DeferredSettingsAction(boolean flag, MutableState first, MutableState second) {
        this.kind = 0;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }
}
