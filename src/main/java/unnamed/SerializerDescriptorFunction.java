/*
 * Captures two serializers and, when invoked with a ClassSerialDescriptorBuilder, passes all three
 * to MapEntrySerializer.a for kind 0 or to PairSerializer.a for any other kind. Both targets
 * receive the two serializers in the order the constructor took them, followed by the builder.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.MapEntrySerializer;
import kotlinx.serialization.internal.PairSerializer;

public final class SerializerDescriptorFunction implements Function1 {
    // Selects which serializer's descriptor builder invoke runs.
    public final int kind;
    public final KSerializer firstSerializer;
    public final KSerializer secondSerializer;

    public SerializerDescriptorFunction(KSerializer firstSerializer, KSerializer secondSerializer, int kind) {
        this.kind = kind;
        this.firstSerializer = firstSerializer;
        this.secondSerializer = secondSerializer;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return MapEntrySerializer.a(this.firstSerializer, this.secondSerializer, (ClassSerialDescriptorBuilder) value);
            default:
                return PairSerializer.a(this.firstSerializer, this.secondSerializer, (ClassSerialDescriptorBuilder) value);
        }
    }
}
