/*
 * Checks for session assets whose upload has not finished. Once the oldest has waited 30 minutes
 * and a day has passed since the last reminder, it posts a low-importance notification that opens
 * MainActivity at the pending uploads. Each run re-enqueues itself through the shared scheduler,
 * either at the moment a reminder becomes due or a day later. The last notification time is kept
 * in the "upload_reminder" shared preferences.
 */
package com.norvilor.photobooth.worker

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.ourbooth.app.R
import com.norvilor.photobooth.MainActivity
import com.norvilor.photobooth.data.database.AppDatabase
import unnamed.UploadReminderScheduler

class UploadReminderWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val applicationContext = applicationContext
        val database = AppDatabase.getDatabase(applicationContext)
        val unfinishedAssets = database.sessionAssetDao().unfinishedAssets()
        // With nothing pending, no notification is posted and the day-later enqueue at the end is
        // skipped.
        if (unfinishedAssets.isEmpty()) {
            scheduler.scheduleUploadReminder(applicationContext, null)
            return Result.success()
        }

        val reminderPrefs = applicationContext.getSharedPreferences("upload_reminder", Context.MODE_PRIVATE)
        val now = System.currentTimeMillis()
        val firstQueuedAt = unfinishedAssets.minOf { it.createdAt }
        val notBeforeByAge = firstQueuedAt + 30 * 60 * 1000L
        val notBeforeByNotification = reminderPrefs.getLong("last_notified", 0L) + 24 * 60 * 60 * 1000L
        // The later gate wins. For example, if the oldest asset was queued 10 minutes ago and the
        // last reminder was 23 hours ago, the gates lie 20 minutes and 1 hour ahead, so the next
        // check is queued 1 hour out. With no stored timestamp, the 24-hour gate is long past.
        val notBeforeAt = maxOf(notBeforeByAge, notBeforeByNotification)
        if (now < notBeforeAt) {
            scheduler.enqueueUploadReminder(
                applicationContext,
                notBeforeAt - now,
                ExistingWorkPolicy.APPEND_OR_REPLACE
            )
            return Result.success()
        }

        val notificationManager = applicationContext.getSystemService(NotificationManager::class.java)
        // Creating an already existing channel on every run does not reset the importance Android
        // keeps for it.
        notificationManager.createNotificationChannel(
            NotificationChannel(
                "upload_pending",
                applicationContext.getString(R.string.upload_reminder_title),
                NotificationManager.IMPORTANCE_LOW
            )
        )

        // Below Android 13 no runtime permission is needed. From Android 13 on, POST_NOTIFICATIONS
        // must be granted.
        val canPost = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        if (canPost) {
            val intent = Intent(applicationContext, MainActivity::class.java)
                .putExtra("open_pending_uploads", true)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // Reusing 4301 as both request code and notification id makes each reminder replace
            // the previous one, and FLAG_UPDATE_CURRENT refreshes the intent extras.
            val pendingIntent = PendingIntent.getActivity(
                applicationContext,
                4301,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val notification = NotificationCompat.Builder(applicationContext, "upload_pending").apply {
                setSmallIcon(android.R.drawable.stat_sys_upload)
                setContentTitle(applicationContext.getString(R.string.upload_reminder_title))
                setContentText(applicationContext.getString(R.string.upload_reminder_body))
                setContentIntent(pendingIntent)
                setAutoCancel(true)
                setOnlyAlertOnce(true)
            }.build()
            notificationManager.notify(4301, notification)
            // The timestamp is saved only when a notification was posted, so a denied permission
            // leaves the 24-hour gate unchanged.
            reminderPrefs.edit().putLong("last_notified", now).apply()
        }

        // Whether or not a notification was posted, the next check is queued a day later.
        scheduler.enqueueUploadReminder(
            applicationContext,
            24 * 60 * 60 * 1000L,
            ExistingWorkPolicy.APPEND_OR_REPLACE
        )
        return Result.success()
    }

    companion object {
        /**
         * Shared by every run of this worker.
         */
        val scheduler = UploadReminderScheduler()
    }
}
