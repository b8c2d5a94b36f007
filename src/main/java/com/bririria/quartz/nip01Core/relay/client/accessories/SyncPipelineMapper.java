/*
 * Hands each Integer count to the syncPipeline mapCount helper and returns its result; the class
 * keeps no state.
 */
package com.bririria.quartz.nip01Core.relay.client.accessories;

import kotlin.jvm.functions.Function1;

public final class SyncPipelineMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object count) {
        return NostrClientNegentropySyncExtKt$syncPipeline$2.mapCount((Integer) count);
    }
}
