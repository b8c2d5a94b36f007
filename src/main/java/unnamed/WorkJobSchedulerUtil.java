/*
 * Returns a view of the given JobScheduler scoped to one fixed namespace, so jobs scheduled or
 * queried through it stay apart from other jobs.
 */
package unnamed;

import android.app.job.JobScheduler;

public abstract class WorkJobSchedulerUtil {
    public static JobScheduler namespacedScheduler(JobScheduler jobScheduler) {
        return jobScheduler.forNamespace("androidx.work.systemjobscheduler");
    }
}
