/*
 * Fetches a tenant auto-login link: it reads the current Supabase access token, builds the
 * endpoint from the configured base URL and an optional encoded next path, performs an
 * authenticated GET on the IO dispatcher, and decodes the JSON body for its qr_link. A missing
 * token, a non-2xx status or any thrown exception yields null.
 */
package unnamed

import android.util.Log

import com.norvilor.photobooth.data.repository.QrLinkResponse
import io.github.jan.supabase.auth.auth
import unnamed.AppConfig2 as AppConfig

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class TenantLinkRepository(private val client: AuthSession) {
  private val json = Json { ignoreUnknownKeys = true }

  suspend fun mintAutoLoginLink(next: String?): String? {
    return try {
      val token = client.auth.currentSessionOrNull()?.accessToken
      if (token == null) return null
      // Form encoding: next "/a b" becomes "?next=%2Fa+b"; a null next adds nothing.
      val nextParam = next?.let { "?next=${URLEncoder.encode(it, "UTF-8")}" }.orEmpty()
      val endpoint =
              "${AppConfig.getApiBaseUrl().trimEnd('/')}/api/v1/tenant/auth/qr-link$nextParam"
      val responseBody =
              withContext(Dispatchers.IO) { getWithBearer(url = endpoint, bearerToken = token) }
      responseBody ?: return null
      json.decodeFromString<QrLinkResponse>(responseBody).qr_link
    } catch (e: Exception) {
      Log.e("TenantPortalRepo", "Failed to mint tenant auto-login link", e)
      null
    }
  }

  companion object {
    fun getWithBearer(url: String, bearerToken: String): String? {
      val connection =
              (URL(url).openConnection() as HttpURLConnection).apply {
                requestMethod = "GET"
                setRequestProperty("Authorization", "Bearer $bearerToken")
                // Bypass HTTP caches for this request.
                useCaches = false
                setRequestProperty("Cache-Control", "no-cache")
                connectTimeout = 15_000
                readTimeout = 15_000
              }

      val code = connection.responseCode
      // Any non-2xx status returns null, so callers cannot tell it from a missing token.
      if (code !in 200..299) return null
      return connection.inputStream.bufferedReader().readText()
    }
  }
}
