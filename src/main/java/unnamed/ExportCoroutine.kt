/*
 * Runs one capture through CameraEngine.captureFallback and hands its Boolean result to
 * resultSink. In mode 0, argument is a timer lambda and onStart is called before capturing. In any
 * other mode, argument is an AtomicBoolean, and when it is set, false is delivered without
 * capturing.
 */
package unnamed

import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

class ExportCoroutine(
    private val mode: Int,
    private val argument: Any,
    private val resultSink: CaptureCallback,
    private val file: File,
    private val settings: CaptureRequest2,
    private val exporter: CameraEngine,
    private val clock: ErrorHolder,
    private val sink: CameraController3,
    private val loop: Boolean,
    private val durationMs: Long,
    private val onStart: (() -> Unit)
) {
    suspend fun run() {
        if (mode == 0) {
            // A non-function argument fails here with ClassCastException, before onStart runs.
            @Suppress("UNCHECKED_CAST")
            argument as () -> Unit
            onStart()
            val success: Boolean = exporter.captureFallback(
                clock = clock, sink = sink, loop = loop, durationMs = durationMs,
                request = settings, onStartTimer = argument, targetFile = file,
                aspectRatio = settings.slotRatio, countdownOverlay = false
            )
            resultSink.deliver(success)
        } else {
            argument as AtomicBoolean
            if (argument.get()) {
                resultSink.deliver(false)
            } else {
                // In this branch onStart is not called first; it is passed in as the timer
                // callback instead.
                val success: Boolean = exporter.captureFallback(
                    clock = clock, sink = sink, loop = loop, durationMs = durationMs,
                    request = settings, onStartTimer = onStart, targetFile = file,
                    aspectRatio = settings.slotRatio, countdownOverlay = false
                )
                resultSink.deliver(success)
            }
        }
    }
}
