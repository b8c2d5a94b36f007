/*
 * Zero-argument function that captures the arguments of one of three static calls and makes that
 * call when invoked. Each constructor fixes kind and fills receiver, argument and number with
 * values of different types, which invoke casts back.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

import kotlinx.serialization.internal.EnumDescriptor;

import okhttp3.internal.http2.Http2Connection;

public final class DeferredCallFunction implements Function0 {
    public final int kind;

    /**
     * Passed as-is: it is the first argument of the EnumDescriptor call, the middle argument of
     * the Http2Connection call and the last argument of the Regex call.
     */
    public final int number;

    public final Object receiver;

    public final Object argument;

    public DeferredCallFunction(int number, String receiver, EnumDescriptor argument) {
        this.kind = 0;
        this.number = number;
        this.receiver = receiver;
        this.argument = argument;
    }

    public DeferredCallFunction(Http2Connection receiver, int number, List argument) {
        this.kind = 1;
        this.receiver = receiver;
        this.number = number;
        this.argument = argument;
    }

    public DeferredCallFunction(Regex receiver, CharSequence argument, int number) {
        this.kind = 2;
        this.receiver = receiver;
        this.argument = argument;
        this.number = number;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The three constructors set kinds 0, 1 and 2 in order; the default branch covers the
        // Regex case.
        switch (this.kind) {
            case 0:
                return EnumDescriptor.d(this.number, (String) this.receiver, (EnumDescriptor) this.argument);
            case 1:
                return Http2Connection.d((Http2Connection) this.receiver, this.number, (List) this.argument);
            default:
                return Regex.a((Regex) this.receiver, (CharSequence) this.argument, this.number);
        }
    }
}
