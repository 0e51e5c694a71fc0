package unnamed

import com.norvilor.photobooth.utils.CrashLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Diagnostics-screen jobs: mode 0 reloads after a short delay; any other mode writes a
 * synthetic test error entry, reports it in the status message and then reloads.
 */
class SelfTestLogWriter(
    private val viewModel: PhotoUploadViewModel,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                // Mode 0 waits 2.5 s before reloading.
                delay(2_500L)
                viewModel.launchInitialLoad()
            }
            else -> {
                val status = viewModel.statusMessage
                // A failure here is shown in the status message and not rethrown; the reload is
                // then skipped.
                try {
                    CrashLogger.logError(
                        "Diagnostic self-test: synthetic error from Diagnostics screen",
                        RuntimeException("This is a TEST entry \u2014 not a real error. Press 'Sync Now' to upload."),
                    )
                    status.value = "\u2705 Test log written. Tarik untuk refresh atau tap Sync."
                    // The status message is set before this delay and the reload that follows.
                    delay(400L)
                    viewModel.launchInitialLoad()
                } catch (e: Exception) {
                    status.value = "\u274c Gagal menulis test log: " + e.message
                }
            }
        }
    }
}
