/*
 * Turns a raw string into a typed PrintableImageSource, or into an IMAGE_SOURCE_INVALID failure
 * whose diagnostic detail names the reason. parse trims the input, then checks for emptiness,
 * takes absolute paths directly, parses the rest as a URI and dispatches on the scheme. Each
 * failure carries only the sanitizer's fingerprinted reference to the input, never the raw text.
 * Only plain paths and content, file, http and https strings yield a source; bitmap and byte-array
 * sources are never produced here.
 */
package com.norvilor.photobooth.domain.printer

import java.io.File
import java.net.URI
import java.util.Locale

internal object PrintableImageSourceParser {
    fun parse(raw: String?): PrintableImageResult<PrintableImageSource> {
        val normalized = raw?.trim().orEmpty()
        // Computed before any check so that every failure path, including empty input, reports the
        // same hashed reference rather than the raw string.
        val safeRaw = PrintableImageSourceSanitizer.sanitizeRaw(normalized)

        // Null, empty and whitespace-only input all arrive here after trim and orEmpty.
        if (normalized.isEmpty()) {
            return invalid(
                safeRaw = safeRaw,
                detail = "empty_source"
            )
        }

        // Absolute paths are taken as local files without URI parsing
        if (normalized.startsWith('/')) {
            return PrintableImageResult.Success(
                LocalFile(File(normalized))
            )
        }

        // java.net.URI throws on input such as unescaped spaces; only the exception's class name
        // is kept, because its message repeats the input.
        val uri = try {
            URI(normalized)
        } catch (throwable: Exception) {
            return PrintableImageResult.Failure(
                PrintableImageFailure(
                    category = PrintableImageFailureCategory.IMAGE_SOURCE_INVALID,
                    diagnosticDetail = "malformed_uri",
                    safeSource = safeRaw,
                    causeType = throwable::class.java.simpleName,
                )
            )
        }

        return when (uri.scheme?.lowercase(Locale.US)) {
            "content" -> {
                if (uri.rawAuthority.isNullOrBlank()) {
                    invalid(safeRaw, "content_authority_missing")
                } else {
                    PrintableImageResult.Success(
                        ContentUri(normalized)
                    )
                }
            }

            "file" -> {
                parseFileUri(uri = uri, safeRaw = safeRaw)
            }

            "http", "https" -> {
                if (uri.host.isNullOrBlank()) {
                    invalid(safeRaw, "remote_host_missing")
                } else {
                    PrintableImageResult.Success(
                        RemoteUrl(normalized)
                    )
                }
            }

            // A string with no scheme that does not start with '/', like "photos/a.jpg", is a
            // relative path and is refused.
            null -> invalid(safeRaw, "relative_path_not_allowed")

            else -> invalid(safeRaw, "unsupported_scheme")
        }
    }

    private fun parseFileUri(
        uri: URI,
        safeRaw: String
    ): PrintableImageResult<PrintableImageSource> {
        return try {
            val file = File(uri)

            // Only absolute files are accepted, matching the rule applied to plain paths.
            if (!file.isAbsolute) {
                invalid(
                    safeRaw = safeRaw,
                    detail = "relative_file_uri",
                )
            } else {
                PrintableImageResult.Success(
                    LocalFile(file)
                )
            }
        } catch (throwable: Exception) {
            PrintableImageResult.Failure(
                PrintableImageFailure(
                    category = PrintableImageFailureCategory.IMAGE_SOURCE_INVALID,
                    diagnosticDetail = "invalid_file_uri",
                    safeSource = safeRaw,
                    causeType = throwable::class.java.simpleName,
                )
            )
        }
    }

    /**
     * Builds failures that have no underlying exception, so no causeType is passed.
     */
    private fun invalid(
        safeRaw: String,
        detail: String
    ): PrintableImageResult.Failure {
        return PrintableImageResult.Failure(
            PrintableImageFailure(
                category = PrintableImageFailureCategory.IMAGE_SOURCE_INVALID,
                diagnosticDetail = detail,
                safeSource = safeRaw,
            )
        )
    }
}
