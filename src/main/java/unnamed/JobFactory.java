/*
 * Makes coroutine jobs with no parent: create gives a plain Job, and the other three give a
 * SupervisorJob.
 */
package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/** Job() and SupervisorJob() as the callers call them, handed on to kotlinx.coroutines. */
public final class JobFactory {
    private JobFactory() {
    }

    /**
     * A child's failure here cancels this job and all of its other children.
     */
    public static CompletableJob create() {
        return JobKt.Job(null);
    }

    /**
     * Children fail alone here; one failing child leaves its siblings running.
     */
    public static CompletableJob newSupervisorJob() {
        return SupervisorKt.SupervisorJob(null);
    }

    public static CompletableJob a() {
        return SupervisorKt.SupervisorJob(null);
    }

    public static CompletableJob supervisor() {
        return SupervisorKt.SupervisorJob(null);
    }
}
