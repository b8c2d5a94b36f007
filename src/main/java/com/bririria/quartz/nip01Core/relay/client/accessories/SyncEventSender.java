/*
 * Turns an Event callback into a send on a channel, with the sending path chosen by variant.
 * Variants 0 and 1 go through the negentropySyncEvents and negentropySyncOrFetchEvents producers.
 * Any other number goes through NegentropyStoreSync's pageDownload.
 */
package com.bririria.quartz.nip01Core.relay.client.accessories;

import com.bririria.quartz.nip01Core.core.Event;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

public final class SyncEventSender implements Function1 {
    public final int variant;
    /**
     * The field is typed as SendChannel, but invoke casts it to ProducerScope for variants 0 and 1
     * and to Channel otherwise. The object passed in must therefore fit the variant.
     */
    public final SendChannel channel;

    public SyncEventSender(SendChannel channel, int variant) {
        this.variant = variant;
        this.channel = channel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object event) {
        switch (this.variant) {
            case 0:
                return NostrClientNegentropySyncEventsExtKt$negentropySyncEvents$1.sendEvent((ProducerScope) this.channel, (Event) event);
            case 1:
                return NostrClientNegentropySyncEventsExtKt$negentropySyncOrFetchEvents$1.sendEvent((ProducerScope) this.channel, (Event) event);
            default:
                return NegentropyStoreSync$pageDownload$2.sendEvent((Channel) this.channel, (Event) event);
        }
    }
}
