/*
 * One-argument function that passes a held AtomicInteger together with its int argument to one of
 * two NostrClientNegentropySyncExtKt helpers chosen by kind.
 */
package unnamed;

import com.bririria.quartz.nip01Core.relay.client.accessories.NostrClientNegentropySyncExtKt;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

public final class AtomicIntegerFunction implements Function1 {
    public final int kind;
    public final AtomicInteger counter;

    public AtomicIntegerFunction(AtomicInteger counter, int kind) {
        this.kind = kind;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Integer: a null fails on unboxing with
        // NullPointerException, and any other type fails the cast with ClassCastException.
        int intValue = ((Integer) obj).intValue();
        // Kind 0 calls b; every other kind calls a.
        switch (this.kind) {
            case 0:
                return NostrClientNegentropySyncExtKt.b(this.counter, intValue);
            default:
                return NostrClientNegentropySyncExtKt.a(this.counter, intValue);
        }
    }
}
