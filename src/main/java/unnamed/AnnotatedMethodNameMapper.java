package unnamed;

import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;

import java.util.function.Function;

/** Maps an {@link AnnotatedMethod} to its full name. */
public final class AnnotatedMethodNameMapper implements Function {
    /**
     * Stateless, so one instance can serve any number of mapping calls.
     */
    public AnnotatedMethodNameMapper() {
    }

    @Override
    public final Object apply(Object p1) {
        // Throws ClassCastException for any input that is not an AnnotatedMethod.
        return ((AnnotatedMethod) (p1)).getFullName();
    }
}
