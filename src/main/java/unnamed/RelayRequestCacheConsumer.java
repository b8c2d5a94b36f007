/*
 * Bi-consumer for a cache that receives each String key with its Map value and forwards both, plus
 * a captured relay URL and LinkedHashMap, to PoolCounts.f for selector 0 or PoolRequests.a
 * otherwise. The same LinkedHashMap instance goes to every call, so any entries a helper adds to
 * it persist from one key to the next.
 */
package unnamed;

import com.bririria.quartz.nip01Core.relay.client.pool.PoolCounts;
import com.bririria.quartz.nip01Core.relay.client.pool.PoolRequests;
import com.bririria.quartz.nip01Core.relay.normalizer.NormalizedRelayUrl;
import com.bririria.quartz.utils.cache.ICacheBiConsumer;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RelayRequestCacheConsumer implements ICacheBiConsumer {
    public final int selector;
    public final LinkedHashMap map;
    public final NormalizedRelayUrl url;

    @Override
    public final void accept(Object p1, Object value) {
        String s = (String)p1;
        Map v = (Map)value;
        switch (selector) {
            case 0: {
                PoolCounts.f(url, map, s, v);
                break;
            }
            default: {
                PoolRequests.a(url, map, s, v);
            }
        }
    }

    public RelayRequestCacheConsumer(NormalizedRelayUrl url, LinkedHashMap map, int selector) {
        this.selector = selector;
        this.url = url;
        this.map = map;
    }
}
