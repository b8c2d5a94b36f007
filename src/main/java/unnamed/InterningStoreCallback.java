/*
 * Binds a callback and an interning event store into a one-argument function. Given an Event, it
 * passes all three to one of two static methods on the store class, chosen by id.
 */
package unnamed;

import com.bririria.quartz.nip01Core.cache.interning.InterningEventStore;
import com.bririria.quartz.nip01Core.core.Event;

import kotlin.jvm.functions.Function1;

public final class InterningStoreCallback implements Function1 {
    public final int id;
    public final Function1 callback;
    public final InterningEventStore store;

    public InterningStoreCallback(Function1 callback, InterningEventStore store, int id) {
        this.id = id;
        this.callback = callback;
        this.store = store;
    }

    @Override
    public final Object invoke(Object arg) {
        // The cast runs before the switch, so a non-Event argument throws a ClassCastException
        // whichever id is set.
        Event event = (Event) arg;
        switch (id) {
            case 0:
                return InterningEventStore.d(callback, store, event);
            default:
                return InterningEventStore.e(callback, store, event);
        }
    }
}
