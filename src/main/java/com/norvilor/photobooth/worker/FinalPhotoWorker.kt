/*
 * Runs the final-photo step for one capture session as background work. doWork reads the session
 * UUID from the input data and returns success at once if FinalPhotoJob reports the session as
 * done. Otherwise it decodes the session's manifest.json and passes it to ProcessManifestAction
 * through SequentialRunner. It then finalizes the session and reports any queue error in the
 * output data. Failures are retried until the third attempt, then logged and returned as failure.
 */
package com.norvilor.photobooth.worker

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.norvilor.photobooth.data.database.FilterEntity
import com.norvilor.photobooth.data.database.SessionDao
import com.norvilor.photobooth.data.database.UploadSessionContractDao
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import unnamed.FinalPhotoPaths
import unnamed.SequentialRunner
import unnamed.UploadManager

/** WorkManager worker scoped to one capture session's final-photo manifest. */
class FinalPhotoWorker(
    appContext: Context,
    params: WorkerParameters,
    val uploadManager: UploadManager,
    val sessionDao: SessionDao,
    val contractDao: UploadSessionContractDao
) : CoroutineWorker(appContext, params) {

    /** Final-photo job description read from the session's manifest.json. */
    @Serializable
    data class Manifest(
        val sessionUuid: String,
        val filter: FilterEntity? = null,
        val watermark: Boolean = false,
        val jpegQuality: Int = 98,
        val sources: Map<String, String>,
        val rawPaths: List<String>,
        val faceKeys: Map<String, String> = emptyMap(),
        val queue: Queue = Queue.NONE,
        val galleryAlbum: String? = null,
        val gallerySession: String? = null
    )

    enum class Queue {
        NONE,
        V1,
        V2
    }

    override suspend fun doWork(): Result {
        val attempt = runAttemptCount
        val sessionUuid = inputData.getString("session_uuid") ?: return Result.failure()
        // A rerun for a session that is already done still calls finalizeSession, then succeeds
        // without reading the manifest.
        if (FinalPhotoJob.isSessionDone(applicationContext, sessionUuid)) {
            FinalPhotoJob.finalizeSession(applicationContext, sessionUuid)
            return Result.success()
        }
        // A missing path, or one that is not a regular file, becomes null and leads to the failure
        // result below.
        val manifestFile = File(FinalPhotoPaths.sessionDir(applicationContext.filesDir, sessionUuid), "manifest.json")
            .takeIf { it.isFile }
        // A decode error is logged and handled like a missing manifest, so the work fails at once
        // instead of retrying.
        val manifest = manifestFile?.let { file ->
            runCatching { json.decodeFromString(Manifest.serializer(), file.readText(Charsets.UTF_8)) }
                .onFailure { Log.e("FinalPhotoWorker", "Unreadable final-photo manifest for $sessionUuid", it) }
                .getOrNull()
        } ?: return Result.failure(Data.Builder().putString(
            "error",
            "Data foto individual tidak ditemukan."
        ).build())

        return runCatching {
            // Runs the session's processing through the shared sequential runner
            val queueError = SequentialRunner.execute(ProcessManifestAction(this, manifest))
            // Finalizing runs only after the runner returns; an exception from the runner skips it
            // and takes the retry path.
            FinalPhotoJob.finalizeSession(applicationContext, sessionUuid)
            Result.success(Data.Builder().putString(
                "queue_error",
                queueError
            ).build())
        }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            Log.e(
                "FinalPhotoWorker",
                "Final photos $sessionUuid attempt ${attempt + 1} failed",
                throwable
            )
            // runAttemptCount starts at 0, so the runs with attempt 0 and 1 retry, and the third
            // run (2 + 1 = 3) falls through to failure.
            if (attempt + 1 < 3) return@getOrElse Result.retry()
            // The crash logger is wrapped so that an error inside it cannot replace the failure
            // result.
            try {
                com.norvilor.photobooth.utils.CrashLogger.logError(
                    "final_photos_failed session=$sessionUuid: ${throwable.message}",
                    throwable
                )
            } catch (_: Throwable) {}
            Result.failure(Data.Builder().putString(
                "error",
                throwable.message ?: throwable.javaClass.simpleName
            ).build())
        }
    }
    companion object {
        /**
         * Unknown keys in manifest.json are ignored, and absent fields with defaults take them,
         * for example jpegQuality 98 or queue NONE.
         */
        private val json = Json { ignoreUnknownKeys = true }

        suspend fun enqueueFinalPhotoJob(context: Context, manifest: Manifest) = EnqueueFinalPhotoJob(context, manifest)()

        suspend fun awaitFinalPhotosResult(context: Context, sessionUuid: String) =
            FinalPhotoJob.awaitFinalPhotosResult(context, sessionUuid)
    }
}
