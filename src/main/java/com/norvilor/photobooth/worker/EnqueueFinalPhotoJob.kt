/*
 * Writes the session's manifest as JSON into its session directory, then enqueues a one-time
 * FinalPhotoWorker under a name unique to that session and suspends until WorkManager reports the
 * enqueue outcome. The request carries only the session UUID, so the manifest file is written
 * before anything is enqueued.
 */
package com.norvilor.photobooth.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.Operation
import androidx.work.WorkManager
import androidx.work.await
import androidx.concurrent.futures.await
import androidx.work.workDataOf
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import unnamed.FinalPhotoPaths
import unnamed.writeToFile
import java.io.File
import java.util.concurrent.TimeUnit

class EnqueueFinalPhotoJob(
    private val context: Context,
    private val manifest: FinalPhotoWorker.Manifest
) {
    suspend operator fun invoke(): Operation.State.SUCCESS {
        val sessionDir = FinalPhotoPaths.sessionDir(context.filesDir, manifest.sessionUuid)
        sessionDir.mkdirs()
        writeToFile(File(sessionDir, "manifest.json")) { Json.encodeToString(manifest) }

        val request = OneTimeWorkRequestBuilder<FinalPhotoWorker>()
            .setInputData(workDataOf("session_uuid" to manifest.sessionUuid))
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
            .addTag("FinalPhotoWorker")
            .build()

        // With KEEP, a second call for a session whose work is still pending leaves the existing
        // request in place, even though the manifest was just rewritten. The awaited result future
        // completes with SUCCESS or throws if the enqueue failed.
        return WorkManager.getInstance(context)
            .enqueueUniqueWork(
                "final_photos_${manifest.sessionUuid}",
                ExistingWorkPolicy.KEEP,
                request
            )
            .result
            .await()
    }
}
