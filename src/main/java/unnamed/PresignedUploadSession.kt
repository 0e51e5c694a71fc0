/*
 * Uploads one photo session in three timed steps: it prepares every source file as a cache copy,
 * signs the whole batch with one request, then uploads the signed files in parallel and gathers
 * the returned keys. Temporary files are tracked in one list, which is cleared both after success
 * and when an exception is thrown. Timing and size figures go into a telemetry record that is
 * logged and returned with the keys.
 */
package unnamed

import android.util.Log
import com.norvilor.photobooth.utils.BatchFileInfo
import com.norvilor.photobooth.utils.CrashLogger
import com.norvilor.photobooth.utils.PresignedUploadManager.UploadTelemetry
import java.io.File
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Semaphore

suspend fun CoroutineScope.presignedUploadSession(uploader: FrameStorageClient, layoutPath: String?, photoPaths: List<String>, templatePath: String, watermarkPath: String, gifPath: String, sessionId: String, enableCompression: Boolean, maxDimension: Int): Result<UploadSuccess> {
  val context = uploader.context
  // Synchronized because it is handed to prepareBatchFiles, whose log line reports parallel
  // preparation.
  val tempFiles = Collections.synchronizedList(mutableListOf<File>())
  val sessionStartTime = System.currentTimeMillis()

  return try {
    // Keyed by each prepared entry's first value; the layout check below looks up layoutPath here,
    // so that value must be the source path.
    val uploadedKeys = mutableMapOf<String, String>()

    val appSettings = AppSettingsStore(context)
    val entitlement = appSettings.entitlementFlow.first()

    val cacheDir = context.cacheDir

    // Collect all files to upload: layout + photos + static frames
    val allPaths = listOfNotNull(layoutPath) + photoPaths + listOf(templatePath, watermarkPath, gifPath)

    /**
     * Prepare photo files into temporary cache files.
     * Returns a list of (originalPath, processedFile) pairs.
     */
    // ── Step 1: Prepare all files ──
    val prepStartTime = System.currentTimeMillis()
    val prepared = prepareBatchFiles(allPaths, uploader, enableCompression, photoPaths, gifPath, layoutPath, maxDimension, cacheDir, entitlement, tempFiles)
    val prepElapsed = System.currentTimeMillis() - prepStartTime

    if (prepared.isEmpty()) {
      return Result.failure(Exception("No files to upload"))
    }

    // Sums the processed files' sizes, not the originals', for telemetry.
    val totalPayloadBytes = prepared.sumOf { it.second.length() }
    Log.d("PresignedUpload", "🚀 BATCH: Prepared ${prepared.size} files in ${prepElapsed}ms (parallel)")

    // ── Step 2: ONE batch call to sign all files ──
    val presignStartTime = System.currentTimeMillis()
    // Descriptors carry the processed file's name, so the signed URLs below are matched on
    // file.name rather than on the source path.
    val fileDescriptors = prepared.map { (_, file) ->
      BatchFileInfo(
        name = file.name,
        contentType = uploader.getMimeType(file),
        size = file.length()
      )
    }

    // Returns the response plus the route used; a null response ends the session with a failure.
    val (batchResponse, uploadedVia) = uploader.signBatch(sessionId, fileDescriptors)
    val presignElapsed = System.currentTimeMillis() - presignStartTime

    if (batchResponse == null) {
      Log.e("PresignedUpload", "❌ Failed to get batch presigned URLs (via=$uploadedVia, ${presignElapsed}ms)")
      return Result.failure(Exception("Failed to get presigned URLs"))
    }

    Log.d("PresignedUpload", "✅ Got ${batchResponse.totalFiles} presigned URLs in ${presignElapsed}ms via $uploadedVia")

    // ── Step 3: Parallel upload to the presigned URLs, at most 4 at a time ──
    val urlMap = batchResponse.urls.associateBy { it.fileName }
    val uploadStartTime = System.currentTimeMillis()
    val uploadSemaphore = Semaphore(4)

    // An entry whose file name got no signed URL is skipped without error and simply has no key in
    // the result.
    val uploadDeferreds = prepared.mapNotNull { (fileName, file) ->
      val fileUrl = urlMap[file.name]
      if (fileUrl != null) {
        async {
          uploadPhotoFile(uploadSemaphore, uploader, file, fileUrl, fileName)
        }
      } else null
    }

    // If any upload throws, awaitAll throws too and control moves to the catch block; uploads that
    // return null are dropped by filterNotNull.
    val uploadResults = uploadDeferreds.awaitAll()
    uploadResults.filterNotNull().forEach { (fileName, fileKey) -> uploadedKeys[fileName] = fileKey }
    val uploadElapsed = System.currentTimeMillis() - uploadStartTime

    // Only the layout is required; missing photo or frame keys still let the session succeed.
    if (layoutPath != null && !uploadedKeys.containsKey(layoutPath)) {
      return Result.failure(Exception("Layout upload failed"))
    }

    // Cleanup temp files
    tempFiles.forEach { file ->
      try {
        // Each delete is guarded on its own, so one failing file does not stop removal of the
        // rest.
        if (file.exists()) {
          file.delete()
        }
      } catch (e: Exception) {
        }
    }

    val totalElapsed = System.currentTimeMillis() - sessionStartTime

    val telemetry = UploadTelemetry(
      sessionId = sessionId, fileCount = prepared.size, payloadBytes = totalPayloadBytes,
      compressElapsedMs = prepElapsed, presignElapsedMs = presignElapsed,
      uploadElapsedMs = uploadElapsed, totalElapsedMs = totalElapsed,
      uploadedVia = uploadedVia,
    )

    // Fire-and-forget telemetry
    try {
      // Encoding or logging errors are swallowed so they cannot turn a finished upload into a
      // failure.
      CrashLogger.logTelemetry(
                    "upload_session", uploader.json.encodeToString(UploadTelemetry.serializer(), telemetry)
      )
    } catch (e: Exception) { }

    Log.d("PresignedUpload", "📊 Upload timing — total=${totalElapsed}ms compress=${prepElapsed}ms presign=${presignElapsed}ms r2=${uploadElapsed}ms files=${prepared.size} bytes=$totalPayloadBytes via=$uploadedVia")

    Result.success(UploadSuccess(keys = uploadedKeys, canByPassWatermark = batchResponse.enforceWatermark, telemetry = telemetry))

  } catch (e: Exception) {
    // Cleanup temp files on failure
    tempFiles.forEach { file ->
      try {
        if (file.exists()) {
          file.delete()
        }
      } catch (cleanupEx: Exception) {
        }
    }

    // Measured from sessionStartTime, so the log shows how long the session ran before it failed.
    val errElapsed = System.currentTimeMillis() - sessionStartTime
    Log.e("PresignedUpload", "Session upload failed after ${errElapsed}ms", e)
    Result.failure(e)
  }
}
