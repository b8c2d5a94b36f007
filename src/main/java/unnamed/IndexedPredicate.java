/*
 * Adapts two Jackson static tests to java.util.function.Predicate, choosing one by kind. Kind 0
 * tests a BeanPropertyDefinition through BeanSerializerFactory, and any other kind tests an
 * AnnotatedAndMetadata through StdKeyDeserializers.
 */
package unnamed;

import com.fasterxml.jackson.databind.deser.std.StdKeyDeserializers;
import com.fasterxml.jackson.databind.introspect.AnnotatedAndMetadata;
import com.fasterxml.jackson.databind.introspect.BeanPropertyDefinition;
import com.fasterxml.jackson.databind.ser.BeanSerializerFactory;

import java.util.function.Predicate;

public final class IndexedPredicate implements Predicate {
    public final int kind;

    public IndexedPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object arg) {
        // Only the chosen branch casts the input, so an input of the wrong type for that kind
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                return BeanSerializerFactory.a((BeanPropertyDefinition) arg);
            default:
                return StdKeyDeserializers.a((AnnotatedAndMetadata) arg);
        }
    }
}
