package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

/**
 * Executor whose target is fixed by classId: 0 hands the runnable to ArchTaskExecutor.a and 1 to
 * ArchTaskExecutor.b. Any other value runs the runnable immediately on the calling thread, before
 * execute returns.
 */
public final class ArchTaskExecutorAdapter implements Executor {
    // Selects where execute() hands the runnable to.
    public final int classId;

    public ArchTaskExecutorAdapter(int classId) {
        this.classId = classId;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.classId) {
            case 0:
                ArchTaskExecutor.a(runnable);
                return;
            case 1:
                ArchTaskExecutor.b(runnable);
                return;
            default:
                runnable.run();
                return;
        }
    }
}
