/*
 * Holds no state beyond id and, on each invoke, returns what one of three static factories
 * produces. V4Token is used for 0, WindowInfoTracker's companion for 1, and WsRequestParams for
 * any other id, such as 2 or 9.
 */
package unnamed;

import androidx.window.layout.WindowInfoTracker;

import com.bririria.quartz.nip60Cashu.mintApi.ws.WsRequestParams;
import com.bririria.quartz.nip60Cashu.token.V4Token;

import kotlin.jvm.functions.Function0;

public final class FactorySupplier implements Function0 {
    public final int id;

    public FactorySupplier(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return V4Token.a();
            case 1:
                return WindowInfoTracker.Companion.a();
            default:
                return WsRequestParams.a();
        }
    }
}
