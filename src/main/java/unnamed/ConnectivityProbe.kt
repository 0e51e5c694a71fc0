/*
 * Sends one HEAD request to the configured base address and reports whether any status came back.
 * It waits at most five seconds to connect and five seconds for the reply.
 */
package unnamed

import com.norvilor.photobooth.BuildConfig
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Whether the network link actually reaches the app's backend: any HTTP answer from its base
 * address counts, a failed connection or a timeout does not. Blocking; call it off the main thread.
 */
object ConnectivityProbe {
    private const val TIMEOUT_MS = 5000

    fun isReachable(): Boolean = try {
        val connection = URL(BuildConfig.SUPABASE_URL).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            connection.requestMethod = "HEAD"
            // Any status counts, even 404 or 500; responseCode is -1 when the reply isn't valid
            // HTTP, and that gives false.
            connection.responseCode > 0
        } finally {
            // disconnect runs whether the request succeeds or throws, so a failed probe doesn't
            // keep its connection open.
            connection.disconnect()
        }
    } catch (e: IOException) {
        false
    }
}
