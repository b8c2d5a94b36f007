/*
 * Captures a List and, when invoked with no arguments, passes it to one of three targets by kind:
 * a Handshake.Companion method for 0, SerializersCacheKt.d for 1 and SerializersCacheKt.b for any
 * other value.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.SerializersCacheKt;

import okhttp3.Handshake;

public final class SwitchedFunction0 implements Function0 {
    public final int kind;
    public final List list;

    public SwitchedFunction0(List list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((Handshake.Companion) null).a(this.list);
            case 1:
                return SerializersCacheKt.d(this.list);
            default:
                return SerializersCacheKt.b(this.list);
        }
    }
}
