/*
 * Uploads the crash-log JSON files stored on disk to a Postgrest RPC in batches and deletes each
 * file once its batch is accepted. Files that cannot be read or parsed are deleted without being
 * sent. A batch rejected for permission reasons stops the run and reports success, so the
 * remaining files wait for a later run. Any other batch failure lets later batches continue, and
 * the run then ends in a retry.
 */
package com.norvilor.photobooth.worker

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.norvilor.photobooth.utils.CrashLogger
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import java.io.File

class LogSyncWorker(
    internal val context: Context,
    workerParams: WorkerParameters,
    private val supabaseClient: SupabaseClient
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // Without a session, defer WITHOUT parsing/uploading/deleting — logs stay on disk.
        if (supabaseClient.auth.currentAccessTokenOrNull() == null) {
            Log.d("LogSyncWorker", "No session yet — deferring log sync, files kept on disk")
            return Result.success()
        }
        val crashLogDir = CrashLogger.crashLogDir(context)
        if (!crashLogDir.exists()) return Result.success()
        if (crashLogDir.listFiles().isNullOrEmpty()) return Result.success()

        val logFiles = crashLogDir.listFiles()?.filter { it.isFile && it.name.endsWith(".json") } ?: return Result.success()
        var allUploadsSuccessful = true
        var permissionIssue = false

        val json = kotlinx.serialization.json.Json { ignoreUnknownKeys = true }

        // Batches hold at most 50 files, so 120 files go out as 50, 50 and 20, each in its own RPC
        // call.
        for (chunk in logFiles.chunked(50)) {
            val validLogs = mutableListOf<com.norvilor.photobooth.data.model.AppLog>()
            val validFiles = mutableListOf<File>()

            for (file in chunk) {
                try {
                    val content = file.readText()
                    validLogs.add(json.decodeFromString<com.norvilor.photobooth.data.model.AppLog>(content))
                    validFiles.add(file)
                } catch (e: Exception) {
                    Log.e("LogSyncWorker", "Failed to parse log file: ${file.name}, deleting corrupted file", e)
                    file.delete()
                }
            }

            // A chunk whose files all failed to parse sends no request.
            if (validLogs.isEmpty()) continue

            try {
                // The list is encoded to a string and reparsed into a JsonElement so it can be
                // nested as the p_logs array inside the payload object.
                val logsJsonStr = json.encodeToString(kotlinx.serialization.builtins.ListSerializer(com.norvilor.photobooth.data.model.AppLog.serializer()), validLogs)
                
                val payload = kotlinx.serialization.json.buildJsonObject {
                    put("p_logs", json.parseToJsonElement(logsJsonStr))
                }

                supabaseClient.postgrest.rpc("insert_app_logs", payload)

                Log.d("LogSyncWorker", "Successfully bulk uploaded ${validFiles.size} logs")
                // Files are removed only after the RPC returns without throwing, so a failed batch
                // keeps its files for the next run.
                validFiles.forEach { it.delete() }
            } catch (e: Exception) {
                Log.e("LogSyncWorker", "Failed to bulk upload log chunk", e)
                // The permission check scans the exception message joined with its cause's
                // message. For example, "HTTP 403" matches the word-bounded regex, while "14030"
                // does not.
                val combined = "${e.message.orEmpty()} ${e.cause?.message.orEmpty()}"
                // A permission rejection stops the sync and defers instead of retrying.
                if (combined.contains("42501") ||
                    combined.contains("permission denied", ignoreCase = true) ||
                    combined.contains("JWT", ignoreCase = true) ||
                    Regex("\\b(401|403)\\b").containsMatchIn(combined)
                ) {
                    permissionIssue = true
                    break
                }
                // Later chunks still upload, but the whole run ends in a retry.
                allUploadsSuccessful = false
            }
        }

        if (permissionIssue) {
            Log.w("LogSyncWorker", "Upload rejected (permission) — deferring instead of retrying")
            return Result.success()
        }
        return if (allUploadsSuccessful) Result.success() else Result.retry()
    }
}
