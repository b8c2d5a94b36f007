/*
 * Turns a captured callback and list into a one-argument function that receives an event-store
 * transaction. It hands all three to an interning store helper when id is 0 and to an observable
 * store helper otherwise.
 */
package unnamed;

import com.bririria.quartz.nip01Core.cache.interning.InterningEventStore;
import com.bririria.quartz.nip01Core.store.IEventStore;
import com.bririria.quartz.nip01Core.store.ObservableEventStore;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class EventStoreTransactionFunction implements Function1 {
    public final int id;
    public final Function1 function;
    public final ArrayList list;

    public EventStoreTransactionFunction(Function1 function, ArrayList list, int id) {
        this.id = id;
        this.function = function;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast runs before the switch, so a non-transaction argument fails the same way in
        // both branches.
        IEventStore.ITransaction iTransaction = (IEventStore.ITransaction) obj;
        switch (id) {
            case 0:
                return InterningEventStore.f(function, list, iTransaction);
            default:
                return ObservableEventStore.d(function, list, iTransaction);
        }
    }
}
