/*
 * Turns each supported print image source into a local file that has been validated, bounds-probed
 * and checked against PrintableImageResolverLimits. resolve runs on the I/O dispatcher and
 * branches by source kind: local files must hold still across timed snapshots, and content URIs
 * are streamed into the resolver's cache directory. Remote URLs go through an injected
 * materializer, and in-memory bitmaps and byte arrays are written to the same cache. All paths
 * finish in resolveValidatedFile. Cache files are written under a .part name, synced and
 * atomically renamed to .ready, and each result carries an ownership tag plus a cleanup action
 * that deletes or closes what the resolver created.
 */
package com.norvilor.photobooth.data.printer

import java.io.File
import java.util.Locale
import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.norvilor.photobooth.domain.printer.BitmapSource
import com.norvilor.photobooth.domain.printer.ByteArraySource
import com.norvilor.photobooth.domain.printer.ContentUri
import com.norvilor.photobooth.domain.printer.LocalFile
import com.norvilor.photobooth.domain.printer.PrintableImageFailure
import com.norvilor.photobooth.domain.printer.PrintableImageFailureCategory
import com.norvilor.photobooth.domain.printer.PrintableImageResult
import com.norvilor.photobooth.domain.printer.PrintableImageSource
import com.norvilor.photobooth.domain.printer.PrintableImageSourceParser
import com.norvilor.photobooth.domain.printer.PrintableImageSourceSanitizer
import com.norvilor.photobooth.domain.printer.PrintableImageSourceType
import com.norvilor.photobooth.domain.printer.RemoteUrl
import java.io.FileOutputStream
import java.io.FilterOutputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * Lowercases with Locale.US so the suffix test does not depend on the device locale; "IMG_1.PART"
 * and "shot.tmp" both count as pending. The resolver's own cache copies carry .part only until
 * they are renamed to .ready.
 */
internal fun isPendingImageFileName(name: String): Boolean {
    val lower = name.lowercase(Locale.US)
    return lower.endsWith(".part") ||
        lower.endsWith(".partial") ||
        lower.endsWith(".pending") ||
        lower.endsWith(".tmp")
}

/** Whether a non-empty file stayed unchanged between two snapshots. */
internal fun isStableImageFile(
    previous: ImageFileSnapshot,
    current: ImageFileSnapshot
): Boolean {
    // Both snapshots must show an existing regular file. previous.length > 0 rejects a file that
    // was empty, and the size and modification time must both be unchanged.
    return previous.exists && current.exists &&
        previous.isFile && current.isFile &&
        previous.length > 0 &&
        previous.length == current.length &&
        previous.lastModified == current.lastModified
}

/**
 * Counts consecutive stable snapshot pairs: a stable pair adds 1 and any change resets the count
 * to 0. For example, a count of 2 followed by a size change gives 0.
 */
internal fun nextStableImageSampleCount(
    previous: ImageFileSnapshot,
    current: ImageFileSnapshot,
    previousStableSamples: Int
): Int {
    require(previousStableSamples >= 0)
    return if (isStableImageFile(previous, current)) previousStableSamples + 1 else 0
}

/**
 * File methods report false and 0 for a missing file, so a snapshot of an absent file still
 * succeeds and then fails the exists check in isStableImageFile.
 */
internal fun File.snapshot(): ImageFileSnapshot = ImageFileSnapshot(
    exists = exists(),
    isFile = isFile,
    length = length(),
    lastModified = lastModified()
)

/**
 * remoteMaterializer is optional, and without it every RemoteUrl fails with
 * IMAGE_REMOTE_MATERIALIZER_MISSING. The limits apply to every source kind.
 */
class PrintableImageResolver(
    context: Context,
    private val remoteMaterializer: RemotePrintableImageMaterializer? = null,
    private val limits: PrintableImageResolverLimits = PrintableImageResolverLimits(),
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    // Keeps the application context when there is one, so the resolver does not hold on to the
    // passed context. Its cache directory is the root of all resolver-owned files.
    private val appContext: Context = context.applicationContext ?: context
    private val contentResolver = appContext.contentResolver

    suspend fun resolve(
        source: PrintableImageSource,
    ): PrintableImageResult<ResolvedPrintableImage> {
        // All file, stream and decoder work below runs on ioDispatcher. The when has no else
        // branch, so a new PrintableImageSource kind must be handled here before the code
        // compiles.
        return withContext(ioDispatcher) {
            when (source) {
                is LocalFile -> resolveLocal(source)
                is ContentUri -> resolveContent(source)
                is RemoteUrl -> resolveRemote(source)
                is BitmapSource -> resolveBitmapSource(source)
                is ByteArraySource -> resolveByteArraySource(source)
            }
        }
    }

    // Validates the file first, then refuses pending suffixes, then waits for the file to stop
    // changing before the full bounds and limit check in resolveValidatedFile. The caller keeps
    // ownership, so the cleanup action does nothing.
    private suspend fun resolveLocal(
        source: LocalFile,
    ): PrintableImageResult<ResolvedPrintableImage> {
        val safeSource = PrintableImageSourceSanitizer.sanitize(source)
        val validationResult = LocalPrintableImageValidator.validate(
            source = source,
            maxEncodedBytes = limits.maxEncodedBytes,
        )
        if (validationResult is PrintableImageResult.Failure) {
            // The cast only re-types a Failure, which holds no value of the success type.
            @Suppress("UNCHECKED_CAST")
            return validationResult as PrintableImageResult<ResolvedPrintableImage>
        }

        if (isPendingImageFileName(source.file.name)) {
            return failure(
                category = PrintableImageFailureCategory.IMAGE_SOURCE_NOT_READY,
                safeSource = safeSource,
                detail = "local_file_has_pending_suffix",
                retryable = true,
            )
        }

        // Wait until consecutive snapshots of the file agree before using it.
        var previousSnapshot = source.file.snapshot()
        // LOCAL_STABILITY_CHECKS is 3 and the same count is required, so every delayed snapshot
        // must match the one before it. If the size changes on the second check, the count drops
        // to 0 and can only reach 2, ending in the retryable still-changing failure.
        var completeSamples = 0
        repeat(LOCAL_STABILITY_CHECKS) {
            delay(LOCAL_STABILITY_DELAY_MS)
            val currentSnapshot = source.file.snapshot()
            completeSamples = nextStableImageSampleCount(
                previous = previousSnapshot,
                current = currentSnapshot,
                previousStableSamples = completeSamples,
            )
            if (completeSamples >= LOCAL_STABILITY_CHECKS) {
                return resolveValidatedFile(
                    source = source,
                    originalSourceType = source.type,
                    ownership = ResolvedPrintableImageOwnership.CALLER,
                    safeSource = safeSource,
                    declaredMimeType = null,
                    cleanupAction = {},
                )
            }
            // Each check compares against the immediately preceding snapshot, not the first one.
            previousSnapshot = currentSnapshot
        }

        return failure(
            category = PrintableImageFailureCategory.IMAGE_SOURCE_NOT_READY,
            safeSource = safeSource,
            detail = "local_file_is_still_changing",
            retryable = true,
        )
    }

    // Accepts only content URIs that have an authority, copies the stream into the cache and
    // validates the copy. The copy belongs to the resolver: the returned cleanup action deletes
    // it, or it is deleted at once if validation fails.
    private suspend fun resolveContent(
        source: ContentUri,
    ): PrintableImageResult<ResolvedPrintableImage> {
        val safeSource = PrintableImageSourceSanitizer.sanitize(source)
        val uri: Uri = try {
            Uri.parse(source.uri)
        } catch (error: Exception) {
            return failure(
                category = PrintableImageFailureCategory.IMAGE_SOURCE_INVALID,
                safeSource = safeSource,
                detail = "content_uri_parse_failed",
                retryable = false,
                error = error,
            )
        }
        // The scheme comparison ignores case. A null scheme also fails, because a null receiver
        // never equals "content".
        if (!uri.scheme.equals(ContentResolver.SCHEME_CONTENT, ignoreCase = true) ||
            uri.authority.isNullOrBlank()
        ) {
            return failure(
                category = PrintableImageFailureCategory.IMAGE_SOURCE_INVALID,
                safeSource = safeSource,
                detail = "content_uri_invalid",
                retryable = false,
            )
        }

        return when (val materialization = materializeContent(uri, safeSource)) {
            is PrintableImageResult.Failure -> PrintableImageResult.Failure(materialization.error)
            is PrintableImageResult.Success -> {
                val cached = materialization.value
                val validationResult = resolveValidatedFile(
                    source = LocalFile(cached.file),
                    originalSourceType = source.type,
                    ownership = ResolvedPrintableImageOwnership.RESOLVER_CACHE,
                    safeSource = safeSource,
                    declaredMimeType = cached.declaredMimeType,
                    cleanupAction = { runCatching { cached.file.delete() } },
                )
                // A failed result gives the caller nothing to clean up, so the copy is removed
                // here.
                if (validationResult is PrintableImageResult.Failure) {
                    runCatching { cached.file.delete() }
                }
                validationResult
            }
        }
    }

    // Re-parses the URL and requires it to still be a RemoteUrl before handing it, with the
    // encoded-size limit, to the injected materializer. The materialized file is validated like
    // any other and released through its close method.
    private suspend fun resolveRemote(
        source: RemoteUrl,
    ): PrintableImageResult<ResolvedPrintableImage> {
        val safeSource = PrintableImageSourceSanitizer.sanitize(source)
        val parseResult = PrintableImageSourceParser.parse(source.url)
        if (parseResult is PrintableImageResult.Failure) {
            // Parser failures keep their category and detail but take the sanitized source string.
            return PrintableImageResult.Failure(parseResult.error.copy(safeSource = safeSource))
        }
        if ((parseResult as PrintableImageResult.Success).value !is RemoteUrl) {
            return failure(
                category = PrintableImageFailureCategory.IMAGE_SOURCE_INVALID,
                safeSource = safeSource,
                detail = "remote_url_invalid",
                retryable = false,
            )
        }
        val materializer = remoteMaterializer ?: return failure(
            category = PrintableImageFailureCategory.IMAGE_REMOTE_MATERIALIZER_MISSING,
            safeSource = safeSource,
            detail = "remote_materializer_not_injected",
            retryable = false,
        )

        // An exception thrown by the materializer is reported as retryable, while cancellation
        // propagates unchanged.
        val materialization = try {
            materializer.materialize(
                source = source,
                maxEncodedBytes = limits.maxEncodedBytes,
            )
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            return failure(
                category = PrintableImageFailureCategory.IMAGE_REMOTE_MATERIALIZATION_FAILED,
                safeSource = safeSource,
                detail = "remote_materializer_threw",
                retryable = true,
                error = error,
            )
        }

        // A failure reported by the materializer keeps its category and retryable flag but gets a
        // new detail and no cause type.
        return when (materialization) {
            is PrintableImageResult.Failure -> PrintableImageResult.Failure(
                PrintableImageFailure(
                    category = materialization.error.category,
                    safeSource = safeSource,
                    diagnosticDetail = "remote_materializer_reported_failure",
                    retryable = materialization.error.retryable,
                )
            )
            is PrintableImageResult.Success -> {
                val file = materialization.value
                val validationResult = resolveValidatedFile(
                    source = LocalFile(file.file),
                    originalSourceType = source.type,
                    ownership = ResolvedPrintableImageOwnership.REMOTE_MATERIALIZER,
                    safeSource = safeSource,
                    declaredMimeType = null,
                    cleanupAction = file::close,
                )
                // close is called directly on failure, because no ResolvedPrintableImage is
                // returned to carry the cleanup.
                if (validationResult is PrintableImageResult.Failure) {
                    runCatching { file.close() }
                }
                validationResult
            }
        }
    }

    // Rejects recycled bitmaps and checks size limits before any encoding. Either side over
    // maxDimensionPx fails, and so does a pixel count over maxPixelCount: 12000x11000 is
    // 132,000,000 pixels, above the default 120,000,000. The product is computed in Long.
    private fun resolveBitmapSource(
        source: BitmapSource,
    ): PrintableImageResult<ResolvedPrintableImage> {
        val safeSource = PrintableImageSourceSanitizer.sanitize(source)
        if (source.bitmap.isRecycled) {
            return failure(
                category = PrintableImageFailureCategory.IMAGE_BITMAP_RECYCLED,
                safeSource = safeSource,
                detail = "bitmap_recycled",
                retryable = false,
            )
        }

        val width = source.bitmap.width
        val height = source.bitmap.height
        if (
            width <= 0 ||
            height <= 0 ||
            width > limits.maxDimensionPx ||
            height > limits.maxDimensionPx ||
            width.toLong() * height.toLong() > limits.maxPixelCount
        ) {
            return failure(
                category = PrintableImageFailureCategory.IMAGE_SOURCE_TOO_LARGE,
                safeSource = safeSource,
                detail = "bitmap_dimension_limit_exceeded",
                retryable = false,
            )
        }

        // Stores the bitmap as PNG, which is lossless, so the quality argument has no effect. The
        // write goes through BoundedOutputStream, so output beyond maxEncodedBytes aborts with
        // EncodedImageLimitExceededException and is reported as IMAGE_SOURCE_TOO_LARGE.
        return materializeResolverOwnedSource(
            safeSource = safeSource,
            originalSourceType = source.type,
            declaredMimeType = "image/png",
            filePrefix = BITMAP_FILE_PREFIX,
        ) { output ->
            val bounded = BoundedOutputStream(output, limits.maxEncodedBytes)
            val compressed = source.bitmap.compress(
                Bitmap.CompressFormat.PNG,
                100,
                bounded,
            )
            // A false return throws IllegalStateException, which materializeResolverOwnedSource
            // reports as IMAGE_COPY_FAILED.
            if (!compressed) {
                error("bitmap_compress_returned_false")
            }
            // Only flushed here: the use block in materializeResolverOwnedSource closes the
            // underlying file stream.
            bounded.flush()
        }
    }

    private fun resolveByteArraySource(
        source: ByteArraySource,
    ): PrintableImageResult<ResolvedPrintableImage> {
        val safeSource = PrintableImageSourceSanitizer.sanitize(source)
        // The empty and size checks run before any file is created, so an oversized array never
        // reaches the disk.
        if (source.bytes.isEmpty()) {
            return failure(
                category = PrintableImageFailureCategory.IMAGE_BYTE_ARRAY_EMPTY,
                safeSource = safeSource,
                detail = "byte_array_empty",
                retryable = false,
            )
        }
        if (source.bytes.size > limits.maxEncodedBytes) {
            return failure(
                category = PrintableImageFailureCategory.IMAGE_SOURCE_TOO_LARGE,
                safeSource = safeSource,
                detail = "byte_array_size_limit_exceeded",
                retryable = false,
            )
        }

        // The declared MIME type is used only if the bounds probe reports none.
        return materializeResolverOwnedSource(
            safeSource = safeSource,
            originalSourceType = source.type,
            declaredMimeType = source.mimeType,
            filePrefix = BYTE_ARRAY_FILE_PREFIX,
        ) { output ->
            output.write(source.bytes)
        }
    }

    // Writes in-memory data through the write callback into a unique .part file in the shared
    // cache directory, syncs it, renames it atomically to .ready and validates it. Each failure
    // path deletes the file it created, and on success deletion is left to the returned cleanup
    // action.
    private fun materializeResolverOwnedSource(
        safeSource: String,
        originalSourceType: PrintableImageSourceType,
        declaredMimeType: String?,
        filePrefix: String,
        write: (FileOutputStream) -> Unit,
    ): PrintableImageResult<ResolvedPrintableImage> {
        val directory = File(appContext.cacheDir, CONTENT_CACHE_DIRECTORY)
        // Reads as (missing and could not be created) or (exists but is not a directory); either
        // case fails before any file is made.
        if (!directory.exists() && !directory.mkdirs() || !directory.isDirectory) {
            return failure(
                category = PrintableImageFailureCategory.IMAGE_COPY_FAILED,
                safeSource = safeSource,
                detail = "memory_source_cache_directory_unavailable",
                retryable = false,
            )
        }

        val partial = try {
            // createTempFile builds a unique name from the prefix, random digits and .part, so
            // concurrent resolves never share a file.
            File.createTempFile(filePrefix, CONTENT_PARTIAL_SUFFIX, directory)
        } catch (error: Exception) {
            return failure(
                category = PrintableImageFailureCategory.IMAGE_COPY_FAILED,
                safeSource = safeSource,
                detail = "memory_source_temp_file_create_failed",
                retryable = false,
                error = error,
            )
        }
        // Dropping the .part extension and appending .ready pairs each partial file with its final
        // name, so print_bytes_42.part becomes print_bytes_42.ready.
        val finalFile = File(directory, "${partial.nameWithoutExtension}$CONTENT_FINAL_SUFFIX")

        try {
            // fd.sync forces the bytes to storage before the rename, so a .ready file is complete
            // once it exists.
            FileOutputStream(partial, false).use { output ->
                write(output)
                output.flush()
                output.fd.sync()
            }
        } catch (error: EncodedImageLimitExceededException) {
            // Size overruns from BoundedOutputStream land here, ahead of the general Exception
            // branch that would otherwise report them as write failures.
            runCatching { partial.delete() }
            return failure(
                category = PrintableImageFailureCategory.IMAGE_SOURCE_TOO_LARGE,
                safeSource = safeSource,
                detail = "memory_source_encoded_size_limit_exceeded",
                retryable = false,
                error = error,
            )
        } catch (error: OutOfMemoryError) {
            runCatching { partial.delete() }
            runCatching { finalFile.delete() }
            return failure(
                category = PrintableImageFailureCategory.IMAGE_MEMORY_INSUFFICIENT,
                safeSource = safeSource,
                detail = "memory_source_encode_out_of_memory",
                retryable = false,
                error = error,
            )
        } catch (error: Exception) {
            runCatching { partial.delete() }
            return failure(
                category = PrintableImageFailureCategory.IMAGE_COPY_FAILED,
                safeSource = safeSource,
                detail = "memory_source_write_failed",
                retryable = false,
                error = error,
            )
        }

        // A callback that wrote nothing leaves a zero-length file, which is reported as empty
        // rather than passed to the decoder.
        if (partial.length() <= 0L) {
            runCatching { partial.delete() }
            return failure(
                category = PrintableImageFailureCategory.IMAGE_SOURCE_EMPTY,
                safeSource = safeSource,
                detail = "memory_source_encoded_empty",
                retryable = false,
            )
        }
        try {
            // With ATOMIC_MOVE, other code sees either no .ready file or the complete one. A file
            // system that cannot move atomically throws, ending in IMAGE_CACHE_FINALIZE_FAILED.
            Files.move(partial.toPath(), finalFile.toPath(), StandardCopyOption.ATOMIC_MOVE)
        } catch (error: Exception) {
            runCatching { partial.delete() }
            runCatching { finalFile.delete() }
            return failure(
                category = PrintableImageFailureCategory.IMAGE_CACHE_FINALIZE_FAILED,
                safeSource = safeSource,
                detail = "memory_source_atomic_finalize_failed",
                retryable = false,
                error = error,
            )
        }

        val validation = resolveValidatedFile(
            source = LocalFile(finalFile),
            originalSourceType = originalSourceType,
            ownership = ResolvedPrintableImageOwnership.RESOLVER_CACHE,
            safeSource = safeSource,
            declaredMimeType = declaredMimeType,
            cleanupAction = { runCatching { finalFile.delete() } },
        )
        // If validation fails the .ready file is deleted here; on success only the returned
        // cleanup action removes it.
        if (validation is PrintableImageResult.Failure) {
            runCatching { finalFile.delete() }
        }
        return validation
    }

    // Runs the validator, a header-only bounds probe, a MIME check and the dimension limits, in
    // that order, and returns the first failure. A success packs the probed size, the chosen MIME
    // type and the validator's encoded size together with the given ownership and cleanup action.
    private fun resolveValidatedFile(
        source: LocalFile,
        originalSourceType: PrintableImageSourceType,
        ownership: ResolvedPrintableImageOwnership,
        safeSource: String,
        declaredMimeType: String?,
        cleanupAction: () -> Unit,
    ): PrintableImageResult<ResolvedPrintableImage> {
        val validation = LocalPrintableImageValidator.validate(
            source = source,
            maxEncodedBytes = limits.maxEncodedBytes,
        )
        if (validation is PrintableImageResult.Failure) {
            // The validator's failure is kept, but its source string is replaced with the
            // sanitized one.
            return PrintableImageResult.Failure(validation.error.copy(safeSource = safeSource))
        }
        // The validator's success value supplies encodedSizeBytes.
        val snapshot = (validation as PrintableImageResult.Success).value

        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        try {
            // Decodes only the header. An undecodable file does not throw but leaves outWidth and
            // outHeight at -1, which the next check catches.
            BitmapFactory.decodeFile(source.file.absolutePath, bounds)
        } catch (error: SecurityException) {
            return failure(
                category = PrintableImageFailureCategory.IMAGE_PERMISSION_DENIED,
                safeSource = safeSource,
                detail = "bounds_probe_permission_denied",
                retryable = false,
                error = error,
            )
        } catch (error: Exception) {
            return failure(
                category = PrintableImageFailureCategory.IMAGE_OPEN_FAILED,
                safeSource = safeSource,
                detail = "bounds_probe_failed",
                retryable = false,
                error = error,
            )
        }

        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return failure(
                category = PrintableImageFailureCategory.IMAGE_BOUNDS_INVALID,
                safeSource = safeSource,
                detail = "decoder_reported_invalid_bounds",
                retryable = false,
            )
        }

        // The decoder's MIME type is preferred, and the declared one is used only when the decoder
        // reports none. If neither is a valid type, the image is still accepted with a null MIME
        // type.
        val mimeType = normalizeMimeType(bounds.outMimeType) ?: normalizeMimeType(declaredMimeType)
        if (mimeType != null && !mimeType.startsWith("image/")) {
            return failure(
                category = PrintableImageFailureCategory.IMAGE_FORMAT_UNSUPPORTED,
                safeSource = safeSource,
                detail = "non_image_mime_type",
                retryable = false,
            )
        }

        // Computed in Long. A 32768x32768 image passes the default per-side limit but has
        // 1,073,741,824 pixels, far above the default 120,000,000.
        val decodedPixels = bounds.outWidth.toLong() * bounds.outHeight.toLong()
        if (
            bounds.outWidth > limits.maxDimensionPx ||
            bounds.outHeight > limits.maxDimensionPx ||
            decodedPixels > limits.maxPixelCount
        ) {
            return failure(
                category = PrintableImageFailureCategory.IMAGE_SOURCE_TOO_LARGE,
                safeSource = safeSource,
                detail = "decoded_dimension_limit_exceeded",
                retryable = false,
            )
        }

        return PrintableImageResult.Success(
            ResolvedPrintableImage(
                file = source.file,
                metadata = PrintableImageMetadata(
                    widthPx = bounds.outWidth,
                    heightPx = bounds.outHeight,
                    mimeType = mimeType,
                    encodedSizeBytes = snapshot.encodedSizeBytes,
                ),
                originalSourceType = originalSourceType,
                ownership = ownership,
                safeSource = safeSource,
                cleanupAction = cleanupAction,
            ),
        )
    }

    // Streams the URI into a .part cache file, counting bytes against maxEncodedBytes and checking
    // for cancellation, then syncs it and renames it to .ready. The provider's declared MIME type
    // is captured alongside, and a getType failure simply leaves it null.
    private suspend fun materializeContent(
        uri: Uri,
        safeSource: String,
    ): PrintableImageResult<MaterializedContentFile> {
        val cacheDirectory = File(appContext.cacheDir, CONTENT_CACHE_DIRECTORY)
        if (
            !cacheDirectory.exists() && !cacheDirectory.mkdirs() ||
            !cacheDirectory.isDirectory
        ) {
            return failure(
                category = PrintableImageFailureCategory.IMAGE_COPY_FAILED,
                safeSource = safeSource,
                detail = "content_cache_directory_unavailable",
                retryable = false,
            )
        }

        val partialFile = try {
            File.createTempFile(
                CONTENT_FILE_PREFIX,
                CONTENT_PARTIAL_SUFFIX,
                cacheDirectory,
            )
        } catch (error: Exception) {
            return failure(
                category = PrintableImageFailureCategory.IMAGE_COPY_FAILED,
                safeSource = safeSource,
                detail = "content_temp_file_create_failed",
                retryable = false,
                error = error,
            )
        }
        val finalFile = File(cacheDirectory, "${partialFile.nameWithoutExtension}$CONTENT_FINAL_SUFFIX")

        val declaredMimeType = try {
            contentResolver.getType(uri)
        } catch (error: Exception) {
            null
        }

        val inputStream = try {
            // openInputStream can return null, which is reported as content_stream_unavailable.
            // Every early exit deletes the still-empty partial file.
            contentResolver.openInputStream(uri)
        } catch (error: SecurityException) {
            runCatching { partialFile.delete() }
            return failure(
                category = PrintableImageFailureCategory.IMAGE_PERMISSION_DENIED,
                safeSource = safeSource,
                detail = "content_open_permission_denied",
                retryable = false,
                error = error,
            )
        } catch (error: Exception) {
            runCatching { partialFile.delete() }
            return failure(
                category = PrintableImageFailureCategory.IMAGE_OPEN_FAILED,
                safeSource = safeSource,
                detail = "content_open_failed",
                retryable = false,
                error = error,
            )
        } ?: run {
            runCatching { partialFile.delete() }
            return failure(
                category = PrintableImageFailureCategory.IMAGE_OPEN_FAILED,
                safeSource = safeSource,
                detail = "content_stream_unavailable",
                retryable = false,
            )
        }

        val copiedBytes = try {
            inputStream.use { input ->
                FileOutputStream(partialFile, false).use { output ->
                    var total = 0L
                    val buffer = ByteArray(COPY_BUFFER_BYTES)
                    while (true) {
                        // Checked once per chunk, so cancelling the coroutine stops a long copy.
                        // The CancellationException is rethrown after the partial file is deleted.
                        coroutineContext.ensureActive()
                        val read = input.read(buffer)
                        if (read < 0) break
                        // A zero-length read falls back to a single-byte read so the copy keeps progressing.
                        if (read == 0) {
                            val singleByte = input.read()
                            if (singleByte < 0) break
                            total += 1
                            if (total > limits.maxEncodedBytes) {
                                throw EncodedImageLimitExceededException()
                            }
                            output.write(singleByte)
                            continue
                        }
                        // The total is checked before writing, so no more than maxEncodedBytes
                        // ever reach the file. With a 100-byte limit and 96 bytes copied, a
                        // 64-byte read makes 160 and aborts without writing.
                        total += read.toLong()
                        if (total > limits.maxEncodedBytes) {
                            throw EncodedImageLimitExceededException()
                        }
                        output.write(buffer, 0, read)
                    }
                    output.flush()
                    // Syncs before the rename, as in materializeResolverOwnedSource.
                    output.fd.sync()
                    total
                }
            }
        } catch (error: CancellationException) {
            runCatching { partialFile.delete() }
            throw error
        } catch (error: EncodedImageLimitExceededException) {
            // EncodedImageLimitExceededException extends IOException, so this branch must stay
            // above the IOException branch, or oversized content would be reported as
            // content_copy_io_failed.
            runCatching { partialFile.delete() }
            return failure(
                category = PrintableImageFailureCategory.IMAGE_SOURCE_TOO_LARGE,
                safeSource = safeSource,
                detail = "content_copy_size_limit_exceeded",
                retryable = false,
                error = error,
            )
        } catch (error: SecurityException) {
            runCatching { partialFile.delete() }
            return failure(
                category = PrintableImageFailureCategory.IMAGE_PERMISSION_DENIED,
                safeSource = safeSource,
                detail = "content_read_permission_denied",
                retryable = false,
                error = error,
            )
        } catch (error: IOException) {
            runCatching { partialFile.delete() }
            return failure(
                category = PrintableImageFailureCategory.IMAGE_COPY_FAILED,
                safeSource = safeSource,
                detail = "content_copy_io_failed",
                retryable = false,
                error = error,
            )
        } catch (error: Exception) {
            runCatching { partialFile.delete() }
            return failure(
                category = PrintableImageFailureCategory.IMAGE_COPY_FAILED,
                safeSource = safeSource,
                detail = "content_copy_failed",
                retryable = false,
                error = error,
            )
        }

        // A provider that returns no bytes produces an empty-source failure instead of an empty
        // cache file.
        if (copiedBytes <= 0L) {
            runCatching { partialFile.delete() }
            return failure(
                category = PrintableImageFailureCategory.IMAGE_SOURCE_EMPTY,
                safeSource = safeSource,
                detail = "content_stream_empty",
                retryable = false,
            )
        }

        try {
            Files.move(
                partialFile.toPath(),
                finalFile.toPath(),
                StandardCopyOption.ATOMIC_MOVE,
            )
        } catch (error: Exception) {
            runCatching { partialFile.delete() }
            runCatching { finalFile.delete() }
            return failure(
                category = PrintableImageFailureCategory.IMAGE_CACHE_FINALIZE_FAILED,
                safeSource = safeSource,
                detail = "content_atomic_finalize_failed",
                retryable = false,
                error = error,
            )
        }

        // From here on the caller is responsible for deleting the returned .ready file.
        return PrintableImageResult.Success(
            MaterializedContentFile(
                file = finalFile,
                declaredMimeType = declaredMimeType,
            ),
        )
    }

    private fun normalizeMimeType(raw: String?): String? {
        val normalized = raw
            ?.substringBefore(';')
            ?.trim()
            ?.lowercase(Locale.US)
            ?.takeIf { it.isNotEmpty() && it.length <= MAX_MIME_LENGTH }
            ?: return null
        return normalized.takeIf(MIME_TYPE_PATTERN::matches)
    }

    // Generic, so one helper serves every result type. Blank simple names, such as those of
    // anonymous classes, are dropped, so causeType is either a class name or null.
    private fun <T> failure(
        category: PrintableImageFailureCategory,
        safeSource: String,
        detail: String,
        retryable: Boolean = false,
        error: Throwable? = null,
    ): PrintableImageResult<T> {
        return PrintableImageResult.Failure(
            PrintableImageFailure(
                category = category,
                safeSource = safeSource,
                diagnosticDetail = detail,
                retryable = retryable,
                causeType = error?.javaClass?.simpleName?.takeIf { it.isNotBlank() },
            )
        )
    }

    // Extends IOException so it can pass through stream code, which means catch blocks must list
    // it before IOException.
    class EncodedImageLimitExceededException : IOException()

    // Caps the bytes reaching the wrapped stream by checking before each write, so a write that
    // would pass maxBytes throws and writes nothing. With maxBytes 10 and 8 already written, a
    // 3-byte write fails and the count stays at 8.
    class BoundedOutputStream(
        delegate: OutputStream,
        private val maxBytes: Long,
    ) : FilterOutputStream(delegate) {
        private var written = 0L

        override fun write(value: Int) {
            ensureCapacity(1)
            out.write(value)
            written += 1L
        }

        /**
         * FilterOutputStream's default array write goes through write(Int) one byte at a time.
         * This override forwards the whole range in one call and counts it once.
         */
        override fun write(buffer: ByteArray, offset: Int, length: Int) {
            require(offset >= 0 && length >= 0 && offset + length <= buffer.size)
            ensureCapacity(length)
            out.write(buffer, offset, length)
            written += length.toLong()
        }

        private fun ensureCapacity(nextBytes: Int) {
            if (written + nextBytes > maxBytes) throw EncodedImageLimitExceededException()
        }
    }

    // Cache file produced by materializeContent, together with the MIME type the content provider
    // declared, if any.
    data class MaterializedContentFile(
        val file: File,
        val declaredMimeType: String?,
    )

    private companion object {
        /**
         * Shared by content copies and in-memory sources, so all resolver-owned files live in one
         * cache subdirectory.
         */
        const val CONTENT_CACHE_DIRECTORY = "print_image_sources"
        const val CONTENT_FILE_PREFIX = "print_image_"
        const val BITMAP_FILE_PREFIX = "print_bitmap_"
        const val BYTE_ARRAY_FILE_PREFIX = "print_bytes_"
        /**
         * The .part suffix also makes isPendingImageFileName treat an unfinished copy as pending.
         */
        const val CONTENT_PARTIAL_SUFFIX = ".part"
        const val CONTENT_FINAL_SUFFIX = ".ready"
        const val COPY_BUFFER_BYTES = 64 * 1024
        /**
         * Three checks 120 ms apart make a local resolve wait at least about 360 ms.
         */
        const val LOCAL_STABILITY_DELAY_MS = 120L
        const val LOCAL_STABILITY_CHECKS = 3
        const val MAX_MIME_LENGTH = 80
        /**
         * Allows exactly one slash between runs of lowercase letters, digits, '.', '+' and '-';
         * wildcards and spaces fail.
         */
        val MIME_TYPE_PATTERN = Regex("[a-z0-9.+-]+/[a-z0-9.+-]+")
    }
}
