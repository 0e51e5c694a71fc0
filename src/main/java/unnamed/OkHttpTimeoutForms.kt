/*
 * Supplies OkHttp builder properties, request body factories, a media type parser, a duration
 * check and a streaming file body in the forms the storage client calls. All but the duration
 * check pass straight to OkHttp's public API.
 */
package unnamed

import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.BufferedSink

/**
 * OkHttp's builder and body forms as the storage client writes them (R8 merged OkHttp's statics
 * into `HttpUtil`, `StaticCacheKeys`, `MediaTypeParser`), handed on to OkHttp's public API.
 */
typealias HttpClientBuilder = OkHttpClient.Builder

/** The builder's write timeout in milliseconds (OkHttp keeps it as a field of the builder). */
var OkHttpClient.Builder.writeTimeoutMillis: Int
    get() = build().writeTimeoutMillis
    set(value) {
        // The Int is widened to Long and taken as milliseconds, so 1500 sets a 1.5 s write
        // timeout; reading builds a client from the builder and takes its value.
        writeTimeout(value.toLong(), TimeUnit.MILLISECONDS)
    }

/** The app's interceptor as the storage client reads it. */
object AppInterceptor {
    @JvmField
    val instance: Interceptor = LoggingInterceptor
}

object HttpUtil {
    /** OkHttp's duration check: a non-negative duration that fits in an int of milliseconds. */
    @JvmStatic
    fun checkDuration(name: String, duration: Long, unit: TimeUnit): Int {
        // A negative duration fails here with IllegalStateException before any conversion; the two
        // require calls below throw IllegalArgumentException.
        check(duration >= 0L) { "$name < 0" }
        val millis = unit.toMillis(duration)
        require(millis <= Int.MAX_VALUE) { "$name too large" }
        // Rejects a positive duration that rounds down to 0 ms, such as 1 NANOSECONDS; 2 SECONDS
        // passes and returns 2000.
        require(millis != 0L || duration <= 0L) { "$name too small" }
        return millis.toInt()
    }
}

object StaticCacheKeys {
    @JvmStatic
    fun toRequestBody(content: String, contentType: MediaType?): RequestBody = content.toRequestBody(contentType)
}

object MediaTypeParser {
    @JvmStatic
    fun parse(value: String): MediaType? = value.toMediaTypeOrNull()
}

/** A request body that streams [file] (OkHttp's file body). */
class FileRequestBody(private val type: MediaType?, private val file: File) : RequestBody() {
    /**
     * The delegate is built once from the file; length and writing defer to it, while the content
     * type comes from type.
     */
    private val body = file.asRequestBody(type)

    override fun contentType(): MediaType? = type

    override fun contentLength(): Long = body.contentLength()

    override fun writeTo(sink: BufferedSink) = body.writeTo(sink)
}
