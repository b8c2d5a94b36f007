/*
 * Passes an Event and its relay String, with a shared SeenIds and a callback, to a LiveEventStore
 * helper. It calls forwardUnseenWithRelay when the variant is 0 and forwardUnseenFromRelay
 * otherwise.
 */
package com.bririria.quartz.nip01Core.relay.server.backend;

import com.bririria.quartz.nip01Core.core.Event;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SeenIdsHandler implements Function2 {
    public final int variant;
    public final LiveEventStore.SeenIds seenIds;
    /**
     * Typed as the common Function supertype because variant 0 needs a Function2 and the other
     * variants a Function1. Each branch casts it to the type that branch expects.
     */
    public final Function callback;

    public SeenIdsHandler(LiveEventStore.SeenIds seenIds, Function callback, int variant) {
        this.variant = variant;
        this.seenIds = seenIds;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object event, Object relay) {
        switch (this.variant) {
            case 0:
                // The relay argument must be a String, not a NormalizedRelayUrl, or the cast
                // fails.
                return LiveEventStore.forwardUnseenWithRelay(this.seenIds, (Function2) this.callback, (Event) event, (String) relay);
            default:
                return LiveEventStore.forwardUnseenFromRelay(this.seenIds, (Function1) this.callback, (Event) event, (String) relay);
        }
    }
}
