/*
 * Runs a caller-supplied JPEG compressor into an in-memory buffer and checks that the bytes have
 * JPEG start and end markers. Every outcome becomes a Success with the bytes or a Failure with a
 * short reason code. Either result carries the elapsed milliseconds.
 */
package com.norvilor.photobooth.domain.printer

import java.io.ByteArrayOutputStream

/**
 * Finalized-JPEG preparation result for Epson runtime paths.
 *
 * The caller supplies a compress callback that writes into the provided stream; the produced
 * bytes are then checked for JPEG start and end markers.
 */
object EpsonJpegPreparation {

    sealed interface Result {
        data class Success(
            val bytes: ByteArray,
            val durationMs: Long,
        ) : Result

        data class Failure(
            val reason: String,
            val durationMs: Long,
            val throwable: Throwable? = null,
        ) : Result
    }

    fun encode(
        initialCapacity: Int = 2_000_000,
        compress: (ByteArrayOutputStream) -> Boolean,
    ): Result {
        val started = System.currentTimeMillis()
        return try {
            // initialCapacity only sizes the starting buffer, and the stream grows past it if
            // needed. The return statements inside this inline use block exit encode directly, and
            // use still closes the stream.
            ByteArrayOutputStream(initialCapacity).use { stream ->
                val compressed = compress(stream)
                if (!compressed) {
                    return Result.Failure("compress_returned_false", System.currentTimeMillis() - started)
                }
                val bytes = stream.toByteArray()
                val failureReason = jpegValidationFailure(bytes)
                if (failureReason != null) {
                    return Result.Failure(failureReason, System.currentTimeMillis() - started)
                }
                Result.Success(bytes, System.currentTimeMillis() - started)
            }
        } catch (error: OutOfMemoryError) {
            Result.Failure("out_of_memory", System.currentTimeMillis() - started, error)
        } catch (error: Exception) {
            Result.Failure(
                reason = "encode_exception:${error.javaClass.simpleName}",
                durationMs = System.currentTimeMillis() - started,
                throwable = error,
            )
        }
    }

    /**
     * Returns null when the bytes look like a JPEG, or else the first failing check. The size
     * check runs before any indexing, so three bytes give truncated_jpeg. Masking with 0xFF turns
     * the signed byte -1 into 255 before comparing. FF D8 FF D9 is the smallest input that passes.
     */
    internal fun jpegValidationFailure(bytes: ByteArray): String? = when {
        bytes.isEmpty() -> "empty_jpeg"
        bytes.size < 4 -> "truncated_jpeg"
        bytes[0].toInt() and 0xFF != 0xFF || bytes[1].toInt() and 0xFF != 0xD8 -> "missing_soi"
        bytes[bytes.size - 2].toInt() and 0xFF != 0xFF || bytes[bytes.size - 1].toInt() and 0xFF != 0xD9 -> "missing_eoi"
        else -> null
    }
}
