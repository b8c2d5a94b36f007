/*
 * One class serves several callback interfaces, sharing a selector and two captured objects whose
 * meaning depends on which entry point is used. accept forwards a key and value pair to a pool
 * counting, pool request or subscription controller routine. filter passes a pair of relay URLs,
 * together with a bloom filter and a byte array, to the hint indexer. attachCompleter hands an
 * executor and a function to a worker helper. Each instance must be built with first and second of
 * the types its chosen entry point casts to.
 */
package unnamed;

import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.WorkerKt;

import com.bririria.quartz.nip01Core.hints.HintIndexer;
import com.bririria.quartz.nip01Core.hints.bloom.BloomFilterMurMur3;
import com.bririria.quartz.nip01Core.relay.client.pool.PoolCounts;
import com.bririria.quartz.nip01Core.relay.client.pool.PoolRequests;
import com.bririria.quartz.nip01Core.relay.client.subscriptions.Subscription;
import com.bririria.quartz.nip01Core.relay.client.subscriptions.SubscriptionController;
import com.bririria.quartz.nip01Core.relay.normalizer.NormalizedRelayUrl;
import com.bririria.quartz.utils.cache.CacheCollectors;
import com.bririria.quartz.utils.cache.ICacheBiConsumer;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PoolCallbackAdapter implements CacheCollectors.BiFilter, ICacheBiConsumer, TextRangeScopeMeasurePolicy, CallbackToFutureAdapter.Resolver {
    /**
     * Only accept reads this field. filter and attachCompleter ignore it and always cast first and
     * second the same way.
     */
    public final int classId;
    public final Object first;
    public final Object second;

    public PoolCallbackAdapter(int classId, Object first, Object second) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(Object obj, Object obj2) {
        switch (classId) {
            // Case 1 expects first as a relay URL and second as a Function1. Case 2 expects the
            // PoolRequests instance and a LinkedHashSet. A mismatched pairing fails with
            // ClassCastException at the cast.
            case 1:
                PoolCounts.g((NormalizedRelayUrl) first, (Function1) second, (String) obj, (Map) obj2);
                return;
            case 2:
                PoolRequests.b((PoolRequests) first, (LinkedHashSet) second, (String) obj, (Map) obj2);
                return;
            // Any id other than 1 or 2, including 0, reaches the subscription controller. Here the
            // value argument must be a Subscription rather than a Map.
            default:
                SubscriptionController.b((SubscriptionController) first, (Map) second, (String) obj, (Subscription) obj2);
                return;
        }
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The object returned here becomes the Resolver's result, which CallbackToFutureAdapter
        // uses for the future's debug description.
        return WorkerKt.c((Executor) this.first, (Function0) this.second, completer);
    }

    @Override
    public boolean filter(Object obj, Object obj2) {
        return HintIndexer.a((BloomFilterMurMur3) this.first, (byte[]) this.second, (NormalizedRelayUrl) obj, (NormalizedRelayUrl) obj2);
    }
}
