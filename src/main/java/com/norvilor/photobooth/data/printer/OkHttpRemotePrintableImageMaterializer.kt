/*
 * Downloads a remote image over HTTP into a file under the app cache directory, capped at a byte
 * limit, and returns either the finished file with a cleanup lambda or a categorized failure. The
 * single suspend method runs on the IO dispatcher and works in order: it prepares the cache
 * directory, builds the request, creates a unique ".part" file, streams the body into it while
 * counting bytes, then atomically renames it to a ".ready" sibling. A job completion handler
 * cancels the HTTP call when the coroutine is cancelled. A finally block deletes the partial file,
 * and deletes the final file unless it was handed to the caller.
 */
package com.norvilor.photobooth.data.printer

import android.content.Context
import com.norvilor.photobooth.domain.printer.PrintableImageFailure
import com.norvilor.photobooth.domain.printer.PrintableImageFailureCategory
import com.norvilor.photobooth.domain.printer.PrintableImageResult
import com.norvilor.photobooth.domain.printer.PrintableImageSourceSanitizer
import com.norvilor.photobooth.domain.printer.RemoteUrl
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

@Singleton
class OkHttpRemotePrintableImageMaterializer @Inject constructor(
    @ApplicationContext context: Context,
    private val httpClient: OkHttpClient,
) : RemotePrintableImageMaterializer {

    /**
     * Only cacheDir is read from this context; the injected context is used as is if
     * applicationContext returns null.
     */
    private val appContext = context.applicationContext ?: context

    /**
     * The opt-in is needed for the invokeOnCompletion overload that takes onCancelling. On success
     * the file holds between 1 and maxEncodedBytes bytes, and the caller owns it until it runs
     * cleanup.
     */
    @OptIn(InternalCoroutinesApi::class)
    override suspend fun materialize(
        source: RemoteUrl,
        maxEncodedBytes: Long,
    ): PrintableImageResult<MaterializedRemotePrintableImage> {
        return withContext(Dispatchers.IO) {
            // Every failure this method builds carries this sanitized summary as safeSource.
            val sourceSummary = PrintableImageSourceSanitizer.sanitize(source)
            val cacheDirectory = File(appContext.cacheDir, CACHE_DIRECTORY)
            // Fails without retry if the directory is missing and cannot be created, or if the
            // path exists but is not a directory, such as a plain file with that name.
            if ((!cacheDirectory.exists() && !cacheDirectory.mkdirs()) || !cacheDirectory.isDirectory) {
                return@withContext failure(
                    sourceSummary = sourceSummary,
                    detail = "remote_cache_directory_unavailable",
                    retryable = false,
                )
            }
            // A URL that OkHttp's builder rejects becomes a non-retryable failure instead of an
            // exception.
            val request = try {
                Request.Builder()
                    .url(source.url)
                    .get()
                    .build()
            } catch (error: Exception) {
                return@withContext failure(
                    sourceSummary = sourceSummary,
                    detail = "remote_request_invalid",
                    retryable = false,
                    error = error,
                )
            }
            val partialFile = try {
                // A random part in the name keeps concurrent downloads from sharing a file, for
                // example remote_print_123.part.
                File.createTempFile(FILE_PREFIX, PARTIAL_SUFFIX, cacheDirectory)
            } catch (error: Exception) {
                return@withContext failure(
                    sourceSummary = sourceSummary,
                    detail = "remote_temp_file_create_failed",
                    retryable = false,
                    error = error,
                )
            }
            // nameWithoutExtension drops ".part", so remote_print_123.part becomes
            // remote_print_123.ready in the same directory.
            val finalFile = File(
                cacheDirectory,
                "${partialFile.nameWithoutExtension}$FINAL_SUFFIX",
            )
            // The call is created before the handler is registered, so the handler always has a
            // call to cancel. With invokeImmediately, a coroutine that is already cancelling
            // cancels the call before execute runs.
            val call = httpClient.newCall(request)
            // Abort the blocking HTTP call as soon as the coroutine is cancelled.
            val cancellationRegistration = currentCoroutineContext().job.invokeOnCompletion(
                onCancelling = true,
                invokeImmediately = true,
            ) { cause ->
                if (cause != null) {
                    call.cancel()
                }
            }
            // Once set, the final file belongs to the returned result and must not be deleted here.
            var handedOff = false
            try {
                call.execute().use { response ->
                    if (!response.isSuccessful) {
                        val code = response.code
                        // For example, 503 gives "remote_http_503" with retryable true, and 404
                        // gives "remote_http_404" with retryable false.
                        val retryable = code == 408 || code == 429 || code >= 500
                        return@withContext failure(
                            sourceSummary = sourceSummary,
                            detail = "remote_http_$code",
                            retryable = retryable,
                        )
                    }
                    val body = response.body
                    val declaredSize = body.contentLength()
                    // contentLength is -1 when the length is unknown, so this early check passes
                    // and only the byte count in the loop enforces the limit.
                    if (declaredSize > maxEncodedBytes) {
                        return@withContext PrintableImageResult.Failure(
                            PrintableImageFailure(
                                category = PrintableImageFailureCategory.IMAGE_SOURCE_TOO_LARGE,
                                safeSource = sourceSummary,
                                diagnosticDetail = "remote_content_length_limit_exceeded",
                            ),
                        )
                    }
                    val writtenBytes = body.byteStream().use { input ->
                        FileOutputStream(partialFile, false).use { output ->
                            val buffer = ByteArray(BUFFER_BYTES)
                            var total = 0L
                            while (true) {
                                // Checked before each read, so cancellation stops the copy within
                                // one buffer; the CancellationException is rethrown below.
                                currentCoroutineContext().ensureActive()
                                val read = input.read(buffer)
                                if (read < 0) break
                                if (read == 0) {
                                    // A zero-length read gives no progress; fall back to a single-byte read.
                                    val single = input.read()
                                    if (single < 0) break
                                    // The count is checked before writing, so the file never holds
                                    // more than the limit.
                                    total += 1L
                                    if (total > maxEncodedBytes) {
                                        throw EncodedSizeLimitExceededException()
                                    }
                                    output.write(single)
                                } else {
                                    total += read.toLong()
                                    // With a limit of 100,000, the first 65,536-byte chunk is
                                    // written, and the second makes the total 131,072, so it
                                    // throws before writing; finally then deletes the partial
                                    // file.
                                    if (total > maxEncodedBytes) {
                                        throw EncodedSizeLimitExceededException()
                                    }
                                    output.write(buffer, 0, read)
                                }
                            }
                            // The data is flushed and synced to storage before the rename, so a
                            // ".ready" file is never seen with data still unwritten.
                            output.flush()
                            output.fd.sync()
                            total
                        }
                    }
                    // A response with no body bytes is reported as an empty source rather than as
                    // success.
                    if (writtenBytes <= 0L) {
                        return@withContext PrintableImageResult.Failure(
                            PrintableImageFailure(
                                category = PrintableImageFailureCategory.IMAGE_SOURCE_EMPTY,
                                safeSource = sourceSummary,
                                diagnosticDetail = "remote_body_empty",
                            ),
                        )
                    }
                }
                // This runs after the response is closed. If the file system cannot move
                // atomically the move throws, handedOff stays false, and finally deletes both
                // paths.
                try {
                    Files.move(partialFile.toPath(), finalFile.toPath(), StandardCopyOption.ATOMIC_MOVE)
                } catch (error: Exception) {
                    return@withContext PrintableImageResult.Failure(
                        PrintableImageFailure(
                            category = PrintableImageFailureCategory.IMAGE_CACHE_FINALIZE_FAILED,
                            safeSource = sourceSummary,
                            diagnosticDetail = "remote_atomic_finalize_failed",
                            causeType = error.javaClass.simpleName,
                        ),
                    )
                }
                // From here on, finally leaves finalFile alone; only the returned cleanup deletes
                // it, ignoring errors.
                handedOff = true
                val materialized = MaterializedRemotePrintableImage(
                    file = finalFile,
                    cleanup = { runCatching { finalFile.delete() } },
                )
                PrintableImageResult.Success(materialized)
            } catch (error: EncodedSizeLimitExceededException) {
                PrintableImageResult.Failure(
                    PrintableImageFailure(
                        category = PrintableImageFailureCategory.IMAGE_SOURCE_TOO_LARGE,
                        safeSource = sourceSummary,
                        diagnosticDetail = "remote_stream_size_limit_exceeded",
                        causeType = EncodedSizeLimitExceededException::class.java.simpleName,
                    ),
                )
            } catch (error: CancellationException) {
                // Rethrown so that cancellation propagates and is not turned into a failure
                // result.
                throw error
            } catch (error: Exception) {
                // A cancelled call surfaces as an IOException; if the coroutine is cancelling,
                // this throws CancellationException instead of reporting a retryable failure.
                currentCoroutineContext().ensureActive()
                failure(
                    sourceSummary = sourceSummary,
                    detail = "remote_download_failed",
                    retryable = error is IOException,
                    error = error,
                )
            } finally {
                // Removes the handler from the job so it is not kept after this call ends.
                cancellationRegistration.dispose()
                // After a successful move the partial path no longer exists, so this deletes
                // nothing.
                runCatching { partialFile.delete() }
                if (!handedOff) {
                    runCatching { finalFile.delete() }
                }
            }
        }
    }

    /**
     * Builds a remote-materialization failure that records only the exception's simple class name,
     * not its message.
     */
    private fun failure(
        sourceSummary: String,
        detail: String,
        retryable: Boolean,
        error: Exception? = null,
    ): PrintableImageResult.Failure {
        return PrintableImageResult.Failure(
            PrintableImageFailure(
                category = PrintableImageFailureCategory.IMAGE_REMOTE_MATERIALIZATION_FAILED,
                safeSource = sourceSummary,
                retryable = retryable,
                diagnosticDetail = detail,
                causeType = error?.javaClass?.simpleName,
            ),
        )
    }

    /**
     * It extends IOException, so its catch must come before the generic Exception catch, or it
     * would be reported as a retryable download failure.
     */
    private class EncodedSizeLimitExceededException : IOException()

    private companion object {
        /**
         * A subdirectory of the app cache directory.
         */
        const val CACHE_DIRECTORY = "print_image_remote"
        const val FILE_PREFIX = "remote_print_"
        const val PARTIAL_SUFFIX = ".part"
        const val FINAL_SUFFIX = ".ready"
        /**
         * 65,536 bytes per read.
         */
        const val BUFFER_BYTES = 64 * 1024
    }
}
