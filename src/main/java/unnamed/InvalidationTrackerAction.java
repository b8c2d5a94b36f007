/*
 * Binds a Room InvalidationTracker to a no-argument function that calls one of three tracker
 * helpers chosen by id and returns its result unchanged. Id 0 calls c, 1 calls a, and any other
 * value calls b.
 */
package unnamed;

import androidx.room.InvalidationTracker;

import kotlin.jvm.functions.Function0;

public final class InvalidationTrackerAction implements Function0 {
    public final int id;
    public final InvalidationTracker tracker;

    public InvalidationTrackerAction(InvalidationTracker tracker, int id) {
        this.id = id;
        this.tracker = tracker;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (id) {
            case 0:
                return InvalidationTracker.c(tracker);
            case 1:
                return InvalidationTracker.a(tracker);
            default:
                return InvalidationTracker.b(tracker);
        }
    }
}
