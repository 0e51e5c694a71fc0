package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import java.util.ArrayList;
import java.util.List;

/**
 * An internal class that handles primitive scheduling operations.
 * <ul>
 * <li>{@link #markWorkSpecsScheduled(WorkSpecDao, WorkClock, List)} to mark work specs as scheduled
 * <li>{@link #scheduleEligibleWork(SchedulingConfig, WorkDatabase, List)} to find and enqueue
 *     eligible work to all the specified schedulers.
 * </ul>
 */
public abstract class Schedulers {

    public static final String TAG = WorkLogger.createTag("Schedulers");

    public static void markWorkSpecsScheduled(
            WorkSpecDao workSpecDao,
            WorkClock clock,
            List<WorkSpec> workSpecs) {

        if (workSpecs.size() > 0) {
            long now = System.currentTimeMillis();
            for (WorkSpec workSpec : workSpecs) {
                workSpecDao.markWorkSpecScheduled(workSpec.id, now);
            }
        }
    }
    public static void scheduleEligibleWork(
            SchedulingConfig schedulingConfig,
            WorkDatabase workDatabase,
            List<WorkEnqueuer> workEnqueuers) {

        if (workEnqueuers == null || workEnqueuers.isEmpty()) {
            return;
        }

        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        new ArrayList<>();
        List<WorkSpec> eligibleWorkSpecsForLimitedSlots;
        List<WorkSpec> allEligibleWorkSpecsForScheduling;
        workDatabase.beginTransaction();
        try {
            // Content-URI-triggered work is fetched without a limit.
            List<WorkSpec> contentUriWorkSpecs =
                    workSpecDao.getEligibleWorkForSchedulingWithContentUris();
            markWorkSpecsScheduled(
                    workSpecDao,
                    schedulingConfig.clock,
                    contentUriWorkSpecs);

            allEligibleWorkSpecsForScheduling =
                    workSpecDao.getAllEligibleWorkSpecsForScheduling(
                            200);

            eligibleWorkSpecsForLimitedSlots =
                    workSpecDao.getEligibleWorkForScheduling(
                            20);

            markWorkSpecsScheduled(
                    workSpecDao,
                    schedulingConfig.clock,
                    eligibleWorkSpecsForLimitedSlots);

            // Update the list of workSpecs that need to be scheduled.

            eligibleWorkSpecsForLimitedSlots.addAll(contentUriWorkSpecs);

            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }

        // Delegate to the underlying schedulers.
        enqueueWithSchedulers(eligibleWorkSpecsForLimitedSlots, workEnqueuers, true);
        enqueueWithSchedulers(allEligibleWorkSpecsForScheduling, workEnqueuers, false);
    }

    /**
     * Passes the work specs to every enqueuer whose busy state equals {@code busy}.
     */
    public static void enqueueWithSchedulers(
            List<WorkSpec> workSpecs,
            List<WorkEnqueuer> workEnqueuers,
            boolean busy) {

        if (!workSpecs.isEmpty()) {
            WorkSpec[] eligibleWorkSpecs =
                    workSpecs.toArray(
                            new WorkSpec[workSpecs.size()]);

            for (WorkEnqueuer enqueuer : workEnqueuers) {
                if (enqueuer.isBusy() == busy) {
                    enqueuer.enqueue(eligibleWorkSpecs);
                }
            }
        }
    }

}
