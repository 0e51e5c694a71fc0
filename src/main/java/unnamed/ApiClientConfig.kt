/*
 * Shared API setup: a JSON media type, a parser that skips unknown keys, and one HTTP client with
 * a logging interceptor and connect and read timeouts.
 */
package unnamed

import kotlinx.serialization.json.Json
import java.util.concurrent.TimeUnit

internal object ApiClientConfig {
    val JSON_MEDIA_TYPE: MediaType = "application/json; charset=utf-8".toMediaType()

    val jsonParser: Json = Json { ignoreUnknownKeys = true }

    val httpClient: HttpClient2 = HttpClient2(
        HttpEngineBuilder().apply {
            interceptors.add(LoggingInterceptor)
            connectTimeout(10L)
            readTimeout(30L, TimeUnit.SECONDS)
        }
    )
}
