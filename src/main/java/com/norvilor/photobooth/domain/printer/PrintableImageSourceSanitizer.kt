/*
 * Builds short descriptions of image sources that keep only coarse facts (extension, content
 * authority, URL scheme and host, bitmap size, byte count, MIME type) and replace the full path or
 * URI with a truncated SHA-256 fingerprint. sanitizeRaw handles strings that have not been parsed
 * yet, while sanitize handles each parsed source kind. Each free-text piece passes through a
 * character whitelist, a length cap or a pattern, and falls back to "unknown". Equal inputs always
 * yield the same fingerprint, so records about one source can be matched up without showing it.
 */
package com.norvilor.photobooth.domain.printer

import java.io.File
import java.net.URI
import java.security.MessageDigest
import java.util.Locale

internal object PrintableImageSourceSanitizer {
    /**
     * Matches any character other than letters, digits, dot, underscore, colon and hyphen; replace
     * turns each one into '_', so "my host" becomes "my_host".
     */
    private val safeToken = Regex("[^A-Za-z0-9._:-]")
    /**
     * Accepts a lowercase type/subtype such as "image/svg+xml"; anything carrying parameters, like
     * "; charset=...", fails the match.
     */
    private val mimePattern = Regex("[a-z0-9.+-]+/[a-z0-9.+-]+")

    /**
     * Hides the whole string behind its fingerprint, giving source(ref=) followed by 12 hex
     * digits.
     */
    fun sanitizeRaw(raw: String): String {
        return "source(ref=${fingerprint(raw)})"
    }

    fun sanitize(source: PrintableImageSource): String {
        return when (source) {
            is LocalFile ->
                sanitizeLocal(source.file)

            is ContentUri ->
                sanitizeContentUri(source.uri)

            is RemoteUrl ->
                sanitizeRemoteUrl(source.url)

            is BitmapSource -> {
                // isRecycled is checked first, and that state is reported in place of width and
                // height.
                val dimensions = if (source.bitmap.isRecycled) {
                    "recycled"
                } else {
                    "${source.bitmap.width}x${source.bitmap.height}"
                }

                "bitmap(dimensions=$dimensions)"
            }

            is ByteArraySource -> {
                // The byte contents are never included, only their count; an invalid or missing
                // MIME type reads "unknown".
                val mime = sanitizeMime(source.mimeType) ?: "unknown"

                "byte_array(bytes=${source.bytes.size},mime=$mime)"
            }
        }
    }

    private fun sanitizeLocal(file: File): String {
        // The extension is kept only if it is 1 to 10 letters or digits after lowercasing:
        // "IMG.JPG" gives "jpg", while "a.tar~" or a name without a dot gives "unknown".
        val extension = file.extension
            .lowercase(Locale.US)
            .takeIf { it.isNotEmpty() && it.length <= 10 && it.all(Char::isLetterOrDigit) }
            ?: "unknown"

        return "local_file(ext=$extension,ref=${fingerprint(file.absolutePath)})"
    }

    private fun sanitizeContentUri(raw: String): String {
        // An unparseable URI or a missing authority yields "unknown"; otherwise the authority is
        // cut to 80 characters after whitelisting.
        val authority = runCatching { URI(raw).rawAuthority }.getOrNull()
            ?.let { safeToken.replace(it, "_") }
            ?.take(80)
            ?.takeIf(String::isNotBlank)
            ?: "unknown"

        return "content_uri(authority=$authority,ref=${fingerprint(raw)})"
    }

    private fun sanitizeRemoteUrl(raw: String): String {
        val uri = runCatching { URI(raw) }.getOrNull()
        // Only http and https are reported by name; any other scheme, or a URL that fails to
        // parse, shows "unknown".
        val scheme = uri?.scheme?.lowercase(Locale.US)
            ?.takeIf { it == "http" || it == "https" }
            ?: "unknown"
        // Uses host rather than authority, so userinfo and port never appear; for non-server
        // authorities host is null and reads "unknown".
        val host = uri?.host?.lowercase(Locale.US)
            ?.let { safeToken.replace(it, "_") }
            ?.take(120)
            ?.takeIf(String::isNotBlank)
            ?: "unknown"

        return "remote_url(scheme=$scheme,host=$host,ref=${fingerprint(raw)})"
    }

    private fun sanitizeMime(raw: String?): String? {
        // Values longer than 80 characters are dropped, not truncated, before the pattern check.
        val normalized = raw
            ?.lowercase(Locale.US)
            ?.takeIf { it.length <= 80 }

        return normalized?.takeIf { mimePattern.matches(it) }
    }

    /**
     * Keeps the first 6 of the digest's 32 bytes, printed as 12 lowercase hex digits.
     */
    private fun fingerprint(raw: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
            .digest(raw.toByteArray(Charsets.UTF_8))

        // Masking with 0xff turns a negative byte such as -1 into 255, so it prints as "ff".
        return digest.take(6).joinToString(separator = "") { byte ->
            "%02x".format(Locale.US, byte.toInt() and 0xff)
        }
    }
}
