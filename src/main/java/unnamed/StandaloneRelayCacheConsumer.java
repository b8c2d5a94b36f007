/*
 * Bi-consumer tied to one StandaloneRelayClient that forwards each String key and its value to a
 * static helper on that client class. Selector 0 casts the value to Event, while 1 and every other
 * selector cast it to List and call a or b respectively.
 */
package unnamed;

import com.bririria.quartz.nip01Core.core.Event;
import com.bririria.quartz.nip01Core.relay.client.single.standalone.StandaloneRelayClient;
import com.bririria.quartz.utils.cache.ICacheBiConsumer;

import java.util.List;

public final class StandaloneRelayCacheConsumer implements ICacheBiConsumer {
    public final int selector;
    public final StandaloneRelayClient client;

    @Override
    public final void accept(Object key, Object value) {
        String k = (String) key;
        switch (selector) {
            case 0: {
                StandaloneRelayClient.c(client, k, (Event) value);
                return;
            }
            case 1: {
                StandaloneRelayClient.a(client, k, (List) value);
                return;
            }
            default: {
                StandaloneRelayClient.b(client, k, (List) value);
            }
        }
    }

    public StandaloneRelayCacheConsumer(StandaloneRelayClient client, int selector) {
        this.selector = selector;
        this.client = client;
    }
}
