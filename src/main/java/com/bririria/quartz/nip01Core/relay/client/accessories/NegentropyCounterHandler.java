/*
 * Pairs a shared AtomicInteger with a callback that takes an Integer count and hands its int value
 * to a counter helper chosen by the variant. Variant 0 adds through the fan-out producer, and 1
 * updates through it. Any other number adds through the negentropySync producer.
 */
package com.bririria.quartz.nip01Core.relay.client.accessories;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

public final class NegentropyCounterHandler implements Function1 {
    public final int variant;
    /**
     * The AtomicInteger is the caller's own instance, so its value is shared with every other
     * holder of that reference.
     */
    public final AtomicInteger counter;

    public NegentropyCounterHandler(AtomicInteger counter, int variant) {
        this.variant = variant;
        this.counter = counter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object count) {
        switch (this.variant) {
            case 0:
                // A null count throws NullPointerException while unboxing, before the counter is
                // touched.
                return NostrClientNegentropyFanOutExtKt$negentropySyncFanOut$3$producer$1.addToCounter(this.counter, ((Integer) count).intValue());
            case 1:
                return NostrClientNegentropyFanOutExtKt$negentropySyncFanOut$3$producer$1.updateCounter(this.counter, ((Integer) count).intValue());
            default:
                return NostrClientNegentropySyncExtKt$negentropySync$2$producer$1.addToCounter(this.counter, ((Integer) count).intValue());
        }
    }
}
