/*
 * Defers a call on a captured Worker, returning Worker.b for selector 0 and Worker.a for any other
 * selector.
 */
package unnamed;

import androidx.work.Worker;

import kotlin.jvm.functions.Function0;

public final class WorkerCallAdapter implements Function0 {
    /**
     * Fixed at construction along with the worker reference, so each instance always makes the
     * same call on the same worker.
     */
    public final int kind;
    public final Worker worker;

    public WorkerCallAdapter(Worker worker, int kind) {
        this.kind = kind;
        this.worker = worker;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Worker.b(this.worker);
            default:
                return Worker.a(this.worker);
        }
    }
}
