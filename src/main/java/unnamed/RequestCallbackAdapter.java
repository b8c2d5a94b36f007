/*
 * Carries three captured objects and a selector. It forwards them, along with call-time arguments,
 * either as a cache key and value consumer for pool requests or as a resolver that passes a future
 * completer to a ListenableFutureKt helper. The same classId means different things in the two
 * entry points: accept separates 2 from the rest, while attachCompleter separates 0 from the rest.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableFutureKt;

import com.bririria.quartz.nip01Core.relay.client.pool.PoolRequests;
import com.bririria.quartz.nip01Core.relay.client.reqs.RequestSubscriptionState;
import com.bririria.quartz.nip01Core.relay.normalizer.NormalizedRelayUrl;
import com.bririria.quartz.utils.cache.ICacheBiConsumer;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineStart;

public final class RequestCallbackAdapter implements CallbackToFutureAdapter.Resolver, ICacheBiConsumer {
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;

    public RequestCallbackAdapter(Object first, Object second, Object third, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void accept(Object obj, Object obj2) {
        // Id 2 takes a relay URL, the PoolRequests object and a Function1, and receives Map
        // values. Any other id swaps the first two positions, uses an ArrayList, and receives
        // RequestSubscriptionState values instead.
        switch (classId) {
            case 2:
                PoolRequests.c((NormalizedRelayUrl) first, (PoolRequests) second, (Function1) third, (String) obj, (Map) obj2);
                return;
            default:
                PoolRequests.e((PoolRequests) first, (NormalizedRelayUrl) second, (ArrayList) third, (String) obj, (RequestSubscriptionState) obj2);
                return;
        }
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.classId) {
            // Id 0 supplies a CoroutineContext, a CoroutineStart and a Function2. Every other id
            // supplies an Executor, a String and a Function0. In both cases the completer is
            // passed last.
            case 0:
                return ListenableFutureKt.b((CoroutineContext) this.first, (CoroutineStart) this.second, (Function2) this.third, completer);
            default:
                return ListenableFutureKt.d((Executor) this.first, (String) this.second, (Function0) this.third, completer);
        }
    }
}
