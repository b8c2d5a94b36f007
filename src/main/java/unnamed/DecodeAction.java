package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.internal.TaggedDecoder;

/**
 * Defers a TaggedDecoder call until invoke() runs. The decoder, the deserialization strategy and
 * the previous value are fixed at construction. A classId of 0 calls TaggedDecoder.b, and any
 * other value calls TaggedDecoder.a. Both calls receive the same three captured values in the same
 * order.
 */
public final class DecodeAction implements Function0 {
    // Selects which decoding call invoke() runs.
    public final int classId;
    public final TaggedDecoder decoder;
    public final DeserializationStrategy deserializer;
    public final Object previousValue;

    public DecodeAction(TaggedDecoder decoder, DeserializationStrategy deserializer, Object previousValue, int classId) {
        this.classId = classId;
        this.decoder = decoder;
        this.deserializer = deserializer;
        this.previousValue = previousValue;
    }

    @Override
    public final Object invoke() {
        // The result is held only so that both branches share a single return.
        Object result;
        switch (this.classId) {
            case 0:
                result = TaggedDecoder.b(this.decoder, this.deserializer, this.previousValue);
                break;
            default:
                result = TaggedDecoder.a(this.decoder, this.deserializer, this.previousValue);
                break;
        }
        return result;
    }
}
