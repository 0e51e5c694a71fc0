/*
 * Uploads a session's files in two phases. uploadBatch gathers the files that exist, asks a
 * signing endpoint for one upload URL per file with the signed-in user's access token, then PUTs
 * each file and maps its local path to its public URL. sign catches every exception and put
 * catches I/O errors, each logging and returning null or false. A failure therefore becomes a
 * skipped file or a Result.failure. The blocking OkHttp calls run on Dispatchers.IO.
 */
package unnamed

import android.util.Log
import com.norvilor.photobooth.utils.BatchFileInfo
import com.norvilor.photobooth.utils.BatchSignRequest
import com.norvilor.photobooth.utils.BatchSignResponse
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** The files of one batch that went up, as local path to public URL. */
class BatchUploadResult(val uploadedUrls: Map<String, String>)

/**
 * The first upload path (before the upload contract): one batch call signs every file of the
 * session (the booth API worker's `/v1/batch`, else the web app's `/api/storage/sign`), then each
 * file is PUT to its signed URL. Files go up as they are on disk.
 */
class UploadEngine(
    private val supabase: SupabaseClient,
    private val sessionProvider: AuthRepository,
    private val httpClient: OkHttpClient,
) {
    /**
     * ignoreUnknownKeys lets the signing response carry fields that BatchSignResponse does not
     * declare without failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Uploads the layout, [photoPaths] and the template of a session. A file the signing answer
     * has no URL for, or whose PUT fails, is left out of the result; no URL at all fails the batch.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun uploadBatch(
        sessionUuid: String,
        layoutPath: String?,
        photoPaths: List<String>,
        templatePath: String?,
        attempt: Int,
        preserveOriginal: Boolean,
    ): Result<BatchUploadResult> = withContext(Dispatchers.IO) {
        // Paths are deduplicated before the existence check, and paths that are not regular files
        // are dropped. Example: layout a.jpg, photos [a.jpg, b.jpg] and template null give the
        // files a.jpg and b.jpg.
        val files = (listOfNotNull(layoutPath) + photoPaths + listOfNotNull(templatePath))
            .distinct()
            .map { File(it) }
            .filter { it.isFile }
        if (files.isEmpty()) return@withContext Result.failure(IOException("No files to upload"))
        val token = supabase.auth.currentSessionOrNull()?.accessToken
            ?: return@withContext Result.failure(IOException("not signed in"))
        val body = json.encodeToString(
            BatchSignRequest.serializer(),
            BatchSignRequest(sessionUuid, sessionProvider.getDeviceId(), files.map { BatchFileInfo(it.name, contentTypeOf(it), it.length()) }),
        )
        // The second endpoint is tried only when the first returns null, on an exception or a
        // non-2xx status. Both endpoints get the same body and token.
        val signed = sign(HashCombiner.join(AppConfig2.cfWorkerUrl(), "/v1/batch"), body, token)
            ?: sign(HashCombiner.join(AppConfig2.appBaseUrl(), "/api/storage/sign"), body, token)
            ?: return@withContext Result.failure(IOException("batch signing failed"))
        // Keyed by bare file name, so a name listed twice keeps the last URL. Files are looked up
        // by name, while the result is keyed by full path.
        val urls = signed.urls.associateBy { it.fileName }
        val uploaded = mutableMapOf<String, String>()
        for (file in files) {
            val target = urls[file.name] ?: continue
            if (put(file, target.uploadUrl)) uploaded[file.path] = target.publicUrl
        }
        // A partial upload still succeeds: one file uploaded out of three gives a success with one
        // entry.
        if (uploaded.isEmpty()) Result.failure(IOException("no file uploaded")) else Result.success(BatchUploadResult(uploaded))
    }

    private fun sign(url: String, body: String, token: String): BatchSignResponse? = try {
        val request = Request.Builder()
            .url(url)
            .header("Authorization", "Bearer $token")
            .post(body.toRequestBody("application/json".toMediaType()))
            .build()
        // use closes the response. A non-2xx status gives null, and a body that fails to decode
        // throws into the catch, which also gives null.
        httpClient.newCall(request).execute().use { response ->
            if (response.isSuccessful) json.decodeFromString(BatchSignResponse.serializer(), response.body?.string().orEmpty()) else null
        }
    } catch (e: Exception) {
        Log.e("PresignedUpload", "Batch API $url failed: ${e.message}")
        null
    }

    private fun put(file: File, uploadUrl: String): Boolean = try {
        // The content type comes from the same extension rule the signing request declared for
        // this file.
        val type = contentTypeOf(file)
        val request = Request.Builder()
            .url(uploadUrl)
            .header("Content-Type", type)
            .put(file.asRequestBody(type.toMediaTypeOrNull()))
            .build()
        // Success is a 2xx status; the response body is never read.
        httpClient.newCall(request).execute().use { it.isSuccessful }
    } catch (e: IOException) {
        Log.e("PresignedUpload", "PUT ${file.name} failed: ${e.message}")
        false
    }

    /**
     * Only the extension decides, case-insensitively: jpg, jpeg and any unknown or missing
     * extension all go up as image/jpeg.
     */
    private fun contentTypeOf(file: File): String = when (file.extension.lowercase()) {
        "png" -> "image/png"
        "gif" -> "image/gif"
        "mp4" -> "video/mp4"
        else -> "image/jpeg"
    }
}
