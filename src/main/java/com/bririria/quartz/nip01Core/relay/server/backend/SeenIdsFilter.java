/*
 * Passes each event, along with a SeenIds record and a callback, to a LiveEventStore helper. It
 * uses forwardUnseenRaw for a RawEvent when the variant is 0, and forwardUnseen for an Event
 * otherwise.
 */
package com.bririria.quartz.nip01Core.relay.server.backend;

import com.bririria.quartz.nip01Core.core.Event;
import com.bririria.quartz.nip01Core.store.RawEvent;

import kotlin.jvm.functions.Function1;

public final class SeenIdsFilter implements Function1 {
    public final int variant;
    /**
     * Kept by reference, so whatever the helpers record here is shared with every other holder of
     * this SeenIds.
     */
    public final LiveEventStore.SeenIds seenIds;
    public final Function1 callback;

    public SeenIdsFilter(LiveEventStore.SeenIds seenIds, Function1 callback, int variant) {
        this.variant = variant;
        this.seenIds = seenIds;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object event) {
        switch (this.variant) {
            case 0:
                return LiveEventStore.forwardUnseenRaw(this.seenIds, this.callback, (RawEvent) event);
            default:
                return LiveEventStore.forwardUnseen(this.seenIds, this.callback, (Event) event);
        }
    }
}
