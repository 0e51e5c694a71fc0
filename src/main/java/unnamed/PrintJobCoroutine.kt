/*
 * Wraps one system print request, with fixed job settings, so that it can run later as a suspend
 * call.
 */
package unnamed

import com.norvilor.photobooth.PrintActivity

class PrintJobCoroutine(
    private val activity: PrintActivity,
    private val jobId: String, private val copies: Int,
    private val paperSize: String, private val duplex: Boolean) {

    suspend fun run() {
        activity.printViaSystem(jobId, copies, paperSize, duplex)
    }
}
