/*
 * Static helpers that always throw, with a message taken from toString or built from three values
 * after "Thread ".
 */
package unnamed;

public final class ThrowHelper {

	public static void throwIllegalState(Object value) {
		throw new IllegalStateException(value.toString());
	}

	public static void throwThreadAssertion(Object expected, Object actual, Object id) {
		throw new AssertionError("Thread " + expected + actual + id);
	}
}
