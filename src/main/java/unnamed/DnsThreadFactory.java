/*
 * Creates threads for whichever executor uses it. When kind is 0 it delegates to SurgeDns.a; for
 * any other kind it delegates to TcpProber.a.
 */
package unnamed;

import com.bririria.quartz.nip01Core.relay.sockets.okhttp.SurgeDns;
import com.bririria.quartz.nip66RelayMonitor.reachability.TcpProber;

import java.util.concurrent.ThreadFactory;

public final class DnsThreadFactory implements ThreadFactory {
    // Selects which thread factory newThread delegates to.
    public final int kind;

    public DnsThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                return SurgeDns.a(runnable);
            default:
                return TcpProber.a(runnable);
        }
    }
}
