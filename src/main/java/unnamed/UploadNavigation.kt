/*
 * A process-wide boolean flow that starts false; every collector sees the change when it is set to
 * true.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Set when the upload reminder notification opens the app; the dashboard then shows the pending
 * uploads.
 */
object UploadNavigation {
    @JvmField
    val openPendingUploads = MutableStateFlow(false)
}
