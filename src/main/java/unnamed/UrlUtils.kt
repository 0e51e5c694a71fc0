package unnamed

import java.net.URI

/** Tells remote media references (http or https URLs with a host) from local file paths. */
object UrlUtils {
    @JvmStatic
    fun isValid(text: String?): Boolean {
        if (text.isNullOrBlank()) return false
        val uri = runCatching { URI(text.trim()) }.getOrNull() ?: return false
        val scheme = uri.scheme?.lowercase()
        return (scheme == "http" || scheme == "https") && !uri.host.isNullOrBlank()
    }

    @JvmStatic
    fun isValidUrl(text: String?): Boolean = isValid(text)
}
