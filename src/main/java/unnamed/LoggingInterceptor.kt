/*
 * Times each OkHttp call and logs one debug line under the tag "HTTP"; isRetryable sorts failures
 * for its callers.
 */
package unnamed

import android.util.Log
import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The app's HTTP interceptor: logs each call's method, URL, status and time, and tells which I/O
 * failures are worth one retry against the fallback host.
 */
object LoggingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val startedAt = System.nanoTime()
        // If proceed throws, nothing is logged and the exception reaches the caller.
        val response = chain.proceed(request)
        // The time runs until the response headers arrive, not the body, and integer division
        // truncates, so 2,999,999 ns logs as 2 ms.
        Log.d("HTTP", "${request.method} ${request.url} -> ${response.code} (${(System.nanoTime() - startedAt) / 1_000_000} ms)")
        return response
    }

    /** A failure to reach the host (name lookup, connect, TLS handshake, timeout) may succeed elsewhere. */
    @JvmStatic
    fun isRetryable(e: IOException): Boolean =
        e is UnknownHostException || e is ConnectException || e is NoRouteToHostException ||
            e is SSLHandshakeException || e is InterruptedIOException
}
