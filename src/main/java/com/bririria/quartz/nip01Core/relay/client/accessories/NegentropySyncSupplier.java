/*
 * Reads the given AtomicInteger through one of two producers' readCounter helpers. Variant 0 uses
 * the fan-out producer and every other variant the negentropySync producer. The counter is the
 * caller's instance, so it reflects whatever other holders of that reference did to it.
 */
package com.bririria.quartz.nip01Core.relay.client.accessories;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

public final class NegentropySyncSupplier implements Function0 {
    public final int variant;
    public final AtomicInteger counter;

    public NegentropySyncSupplier(AtomicInteger counter, int variant) {
        this.variant = variant;
        this.counter = counter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return NostrClientNegentropyFanOutExtKt$negentropySyncFanOut$3$producer$1.readCounter(this.counter);
            default:
                return NostrClientNegentropySyncExtKt$negentropySync$2$producer$1.readCounter(this.counter);
        }
    }
}
