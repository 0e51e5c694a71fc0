/*
 * Schedules or cancels one unique WorkManager job that runs UploadReminderWorker.
 * scheduleUploadReminder derives a delay from the pending timestamp and the stored last_notified
 * value and passes it on; a null timestamp cancels the job and notification 4301 instead.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.norvilor.photobooth.worker.UploadReminderWorker;

import java.util.concurrent.TimeUnit;

public final class UploadReminderScheduler {
    /**
     * One day: 24 × 60 × 60 × 1000 ms.
     */
    private static final long CHECK_INTERVAL_MS = 86400000;

    public static void enqueueUploadReminder(Context context, long delayMs, ExistingWorkPolicy existingWorkPolicy) {
        context.getClass();
        WorkManager workManager = WorkManager.getInstance(context);
        workManager.getClass();
        // The fixed unique name keeps at most one reminder queued; the given policy decides what
        // happens when one already exists.
        workManager.enqueueUniqueWork("upload_pending_reminder", existingWorkPolicy,
                new OneTimeWorkRequest.Builder(UploadReminderWorker.class).setInitialDelay(delayMs, TimeUnit.MILLISECONDS).build());
    }

    public static void scheduleUploadReminder(Context context, Long pendingSince) {
        context.getClass();
        SharedPreferences sharedPreferences = context.getSharedPreferences("upload_reminder", 0);
        if (pendingSince == null) {
            WorkManager workManager = WorkManager.getInstance(context);
            workManager.getClass();
            workManager.cancelUniqueWork("upload_pending_reminder");
            context.getSystemService(NotificationManager.class).cancel(4301);
            return;
        }
        // Remind 30 minutes after the upload became pending, but no sooner than one interval after the last notification.
        long delayMs = Math.max(pendingSince.longValue() + 1800000L, sharedPreferences.getLong("last_notified", 0L) + CHECK_INTERVAL_MS)
                - System.currentTimeMillis();
        // Pending since T with no last_notified gives max(T + 1800000, 86400000), which is T +
        // 1800000 for current clock values, so a call 10 minutes after T waits 1200000 ms. A past
        // target clamps to 0, and KEEP leaves an already queued reminder untouched.
        enqueueUploadReminder(context, delayMs >= 0L ? delayMs : 0L, ExistingWorkPolicy.KEEP);
    }
}
