/*
 * Prefers the local path when, after trimming, it names an existing regular file with more than
 * zero bytes, and then returns that file's absolute path. Otherwise it falls back to the trimmed
 * cloud URL, or to null when the URL is missing or blank.
 */
package com.norvilor.photobooth.data.printer

import java.io.File

object SessionPrintableSourceResolver {
    fun resolve(localPath: String?, cloudUrl: String?): String? {
        return localPath
            ?.trim()
            ?.takeIf(String::isNotEmpty)
            ?.let(::File)
            ?.takeIf { file -> file.exists() && file.isFile && file.length() > 0L }
            ?.absolutePath
            ?: cloudUrl?.trim()?.takeIf(String::isNotEmpty)
    }
}
