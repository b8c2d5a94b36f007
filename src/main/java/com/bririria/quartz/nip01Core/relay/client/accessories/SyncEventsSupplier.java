/*
 * Supplies the completion step of one of two event sync flows. Variant 0 calls onComplete of
 * negentropySyncEvents, and any other variant calls onComplete of negentropySyncOrFetchEvents.
 */
package com.bririria.quartz.nip01Core.relay.client.accessories;

import kotlin.jvm.functions.Function0;

public final class SyncEventsSupplier implements Function0 {
    public final int variant;

    public SyncEventsSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return NostrClientNegentropySyncEventsExtKt$negentropySyncEvents$1.onComplete();
            default:
                return NostrClientNegentropySyncEventsExtKt$negentropySyncOrFetchEvents$1.onComplete();
        }
    }
}
