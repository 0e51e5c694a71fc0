/*
 * Checks that a local image file exists, is a regular readable file and has a byte length from 1
 * to maxEncodedBytes inclusive. The first check that fails returns a Failure with its category,
 * the sanitized source and a fixed detail code. Passing every check returns a Success holding the
 * source and its measured length. Exceptions thrown while reading file metadata become Failure
 * results instead of propagating.
 */
package com.norvilor.photobooth.data.printer

import com.norvilor.photobooth.domain.printer.LocalFile
import com.norvilor.photobooth.domain.printer.PrintableImageFailure
import com.norvilor.photobooth.domain.printer.PrintableImageFailureCategory
import com.norvilor.photobooth.domain.printer.PrintableImageResult
import com.norvilor.photobooth.domain.printer.PrintableImageSourceSanitizer

object LocalPrintableImageValidator {
    fun validate(
        source: LocalFile,
        maxEncodedBytes: Long,
    ): PrintableImageResult<ValidatedLocalImageFile> {
        // A zero or negative limit would reject every non-empty file, so it throws
        // IllegalArgumentException as a caller error rather than returning a Failure.
        require(maxEncodedBytes > 0) { "maxEncodedBytes must be positive" }

        // Sanitized once so every failure branch, including both catch branches, reports the same
        // source value; the Success result keeps the unsanitized source.
        val sanitizedSource = PrintableImageSourceSanitizer.sanitize(source)
        fun failure(
            category: PrintableImageFailureCategory,
            detail: String,
        ): PrintableImageResult.Failure {
            return PrintableImageResult.Failure(
                PrintableImageFailure(
                    category = category,
                    safeSource = sanitizedSource,
                    diagnosticDetail = detail,
                ),
            )
        }

        val file = source.file
        return try {
            // Existence is checked first because isFile and canRead are also false for a missing
            // path, which would otherwise be reported under a less specific category.
            when {
                !file.exists() -> failure(
                    PrintableImageFailureCategory.IMAGE_SOURCE_NOT_FOUND,
                    "file_missing",
                )
                !file.isFile -> failure(
                    PrintableImageFailureCategory.IMAGE_SOURCE_NOT_FILE,
                    "not_regular_file",
                )
                !file.canRead() -> failure(
                    PrintableImageFailureCategory.IMAGE_SOURCE_NOT_READABLE,
                    "read_access_unavailable",
                )
                else -> {
                    // Read the length once so every check and the result agree.
                    val length = file.length()
                    when {
                        // Non-positive lengths are all treated as empty, so a length of 0 never
                        // reaches the size limit check.
                        length <= 0L -> failure(
                            PrintableImageFailureCategory.IMAGE_SOURCE_EMPTY,
                            "zero_length_file",
                        )
                        // The limit is inclusive: with maxEncodedBytes = 1000, a 1000-byte file
                        // passes and a 1001-byte file fails.
                        length > maxEncodedBytes -> failure(
                            PrintableImageFailureCategory.IMAGE_SOURCE_TOO_LARGE,
                            "encoded_size_limit_exceeded",
                        )
                        else -> PrintableImageResult.Success(
                            ValidatedLocalImageFile(
                                source = source,
                                encodedSizeBytes = length,
                            ),
                        )
                    }
                }
            }
        } catch (error: SecurityException) {
            // Calls such as exists or canRead can throw SecurityException; only the exception's
            // simple class name is kept, not its message.
            PrintableImageResult.Failure(
                PrintableImageFailure(
                    category = PrintableImageFailureCategory.IMAGE_PERMISSION_DENIED,
                    safeSource = sanitizedSource,
                    diagnosticDetail = "file_metadata_permission_denied",
                    causeType = error::class.java.simpleName,
                ),
            )
        } catch (error: Exception) {
            // This catch comes after the SecurityException catch so that permission problems keep
            // their own category and everything else maps to IMAGE_OPEN_FAILED.
            PrintableImageResult.Failure(
                PrintableImageFailure(
                    category = PrintableImageFailureCategory.IMAGE_OPEN_FAILED,
                    safeSource = sanitizedSource,
                    diagnosticDetail = "file_metadata_failed",
                    causeType = error::class.java.simpleName,
                ),
            )
        }
    }
}
