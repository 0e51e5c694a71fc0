/*
 * Holds one shared OkHttpClient, the UTF-8 JSON media type and a lenient Json reader, so every
 * email share request reuses the same client and its connection pool.
 */
package unnamed

import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient

/** The HTTP client, JSON body type and JSON reader that the email share requests use. */
object EmailTransport {
    @JvmField
    val jsonMediaType: MediaType = "application/json; charset=utf-8".toMediaType()

    /**
     * Connecting may take up to 15 s and each read wait up to 30 s before OkHttp fails the call
     * with a timeout.
     */
    @JvmField
    val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    /** Replies may carry fields this app does not know. */
    @JvmField
    val json: Json = Json { ignoreUnknownKeys = true }
}
