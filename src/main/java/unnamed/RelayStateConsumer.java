/*
 * Pairs a normalized relay URL with a two-argument consumer that a cache calls with a subscription
 * id and a state. Kinds 0 and 1 route the entry to PoolCounts with a CountQueryState, while 2 and
 * the fallback route it to PoolRequests with a RequestSubscriptionState, so the cache the instance
 * is given to must hold values of the matching state type.
 */
package unnamed;

import com.bririria.quartz.nip01Core.relay.client.counts.CountQueryState;
import com.bririria.quartz.nip01Core.relay.client.pool.PoolCounts;
import com.bririria.quartz.nip01Core.relay.client.pool.PoolRequests;
import com.bririria.quartz.nip01Core.relay.client.reqs.RequestSubscriptionState;
import com.bririria.quartz.nip01Core.relay.normalizer.NormalizedRelayUrl;
import com.bririria.quartz.utils.cache.ICacheBiConsumer;

public final class RelayStateConsumer implements ICacheBiConsumer {
    // Selects which pool callback accept() delegates to.
    public final int kind;
    public final NormalizedRelayUrl relayUrl;

    public RelayStateConsumer(NormalizedRelayUrl relayUrl, int kind) {
        this.kind = kind;
        this.relayUrl = relayUrl;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        String subscriptionId = (String) obj;
        switch (kind) {
            case 0:
                PoolCounts.c(this.relayUrl, subscriptionId, (CountQueryState) obj2);
                return;
            case 1:
                PoolCounts.d(this.relayUrl, subscriptionId, (CountQueryState) obj2);
                return;
            case 2:
                PoolRequests.d(this.relayUrl, subscriptionId, (RequestSubscriptionState) obj2);
                return;
            // Reached by kind 3 and any other unlisted value.
            default:
                PoolRequests.g(this.relayUrl, subscriptionId, (RequestSubscriptionState) obj2);
                return;
        }
    }
}
