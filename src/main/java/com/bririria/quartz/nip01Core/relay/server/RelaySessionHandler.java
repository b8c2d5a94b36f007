/*
 * Sends each event a request job produces to the RelaySession, in one of two shapes chosen by
 * variant. Variant 0 sends a parsed Event with the stored ReqCmd. Any other number sends a
 * RawEvent with a stored String.
 */
package com.bririria.quartz.nip01Core.relay.server;

import com.bririria.quartz.nip01Core.core.Event;
import com.bririria.quartz.nip01Core.relay.commands.toRelay.ReqCmd;
import com.bririria.quartz.nip01Core.store.RawEvent;

import kotlin.jvm.functions.Function1;

public final class RelaySessionHandler implements Function1 {
    public final int variant;
    public final RelaySession session;
    /**
     * Holds a ReqCmd for variant 0 and a String for any other variant, and invoke casts it without
     * checking.
     */
    public final Object argument;

    public RelaySessionHandler(RelaySession session, Object argument, int variant) {
        this.variant = variant;
        this.session = session;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object event) {
        switch (this.variant) {
            case 0:
                return RelaySession$handleReq$job$1.sendEvent(this.session, (ReqCmd) this.argument, (Event) event);
            default:
                return RelaySession$handleReq$job$1.sendRawEvent(this.session, (String) this.argument, (RawEvent) event);
        }
    }
}
