/*
 * Sends one authenticated JSON request to the configured API base and turns the reply into a
 * CallResult that holds either a parsed value or an error code with a retryable flag. The first
 * 401 refreshes the session and repeats the request once with the new token. A 403 is reported to
 * AuthErrorThrottle and is final. Other replies are parsed as JSON, and success bodies go to
 * parseSuccess. Any thrown error except cancellation becomes a retryable exception code.
 */
package unnamed

import com.norvilor.photobooth.data.upload.UploadContractV2Client
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun <T : Any> UploadContractV2Client.authRetryRequest(
  path: String,
  method: String,
  body: String?,
  parseSuccess: (JsonObject) -> T?,
): CallResult<T> {
  val refresher = tokenRefresher
  val baseUrl = AppConfig.apiBaseUrl().trimEnd('/')
  if (baseUrl.isBlank()) {
    return CallResult(error = "v2_worker_unconfigured", retryable = false)
  }
  val jsonType = UploadContractV2Client.JSON_MEDIA_TYPE
  var currentToken: String =
    freshAccessToken() ?: return CallResult(error = "auth_unavailable", retryable = true)
  var triedRefresh = false
  // The loop runs again only when the 401 branch sets attempt, and triedRefresh allows that once,
  // so at most two requests are made.
  var attempt = true
  while (attempt) {
    attempt = false
    try {
      val request = Request.Builder()
        .url("${baseUrl}${path}")
        .apply {
          if (method == "GET") {
            get()
            // Only GET requests carry the device fingerprint header.
            header("X-Device-Fingerprint", refresher.getDeviceId())
          } else {
            // Every method other than GET is sent as POST, and a null body is sent as an empty
            // string.
            method("POST", (body ?: "").toRequestBody(jsonType))
            header("Content-Type", "application/json")
          }
        }
        .header("Authorization", "Bearer ${currentToken}")
        .build()
      dispatcher.newCall(request).execute().use { response ->
        val responseText = response.body.string()
        val code = response.code
        if (code == 401 && !triedRefresh) {
          triedRefresh = true
          val refreshed = refresher.refreshSessionIfNeeded()
          val newToken = if (refreshed) client.auth.currentAccessTokenOrNull() else null
          if (newToken == null) {
            return CallResult(error = "auth_refresh_failed", retryable = true)
          }
          currentToken = newToken
          attempt = true
          // Leaving the use block closes this response before the loop sends the retry.
          return@use
        }
        if (code == 401) {
          return CallResult(error = "auth_retry_exhausted", retryable = true)
        }
        if (code == 403) {
          // A body that isn't a JSON object gives null here, so the result falls back to
          // device_not_allowed.
          val json = runCatching { json.parseToJsonElement(responseText).jsonObject }.getOrNull()
          val fatalCode = json?.get("code")?.jsonPrimitive?.contentOrNull
          AuthErrorThrottle.report(fatalCode)
          return CallResult(error = fatalCode ?: "device_not_allowed", retryable = false)
        }
        val json = runCatching { json.parseToJsonElement(responseText).jsonObject }.getOrNull()
        if (response.isSuccessful && json != null) {
          val result = parseSuccess(json)
          return if (result != null) CallResult(result)
          else CallResult(error = "v2_invalid_success_body", retryable = false)
        }
        val errorCode = json?.get("error")?.jsonPrimitive?.contentOrNull
          ?: "v2_http_$code"
        // Client errors are final, except request timeouts and rate limiting.
        val retryableFlag = json?.get("retryable")?.jsonPrimitive?.booleanOrNull
          ?: (code !in 400..499 || code in setOf(408, 429))
        return CallResult(error = errorCode, retryable = retryableFlag)
      }
    } catch (ce: CancellationException) {
      // Cancellation is rethrown so it stops the coroutine instead of becoming an error result.
      throw ce
    } catch (error: Throwable) {
      return CallResult(error = "v2_exception_${error::class.java.simpleName}", retryable = true)
    }
  }
  return CallResult(error = "auth_retry_exhausted", retryable = true)
}
