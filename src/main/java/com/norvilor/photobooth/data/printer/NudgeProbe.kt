package com.norvilor.photobooth.data.printer

import java.net.URL

/**
 * One HEAD request to [host]'s root HTTP endpoint to nudge the printer awake.
 * The response code, or any failure, is captured in the returned [Result].
 */
internal class NudgeProbe(
    private val host: String,
    private val plugin: EpsonEscpRawPlugin,
) {
    /**
     * The probe's only result is the HTTP status code; any exception, including a timeout or a
     * malformed host, becomes a failed Result.
     */
    fun run(): Result<Int> =
        runCatching {
            val conn = plugin.networkBinder.openHttpConnection(URL("http://$host/"))
            conn.requestMethod = "HEAD"
            conn.connectTimeout = 3_000
            conn.readTimeout = 3_000
            conn.useCaches = false
            // disconnect runs even when reading responseCode throws, so the connection is released
            // before the failure becomes a Result.
            try {
                conn.responseCode
            } finally {
                conn.disconnect()
            }
        }
}
