/*
 * Renders the captured photos into a frame, reports each stage as an event on the view model's
 * event bus, and saves the result as a session. The session save gets 5000 ms. After it succeeds,
 * the code posts a finalize event, notifies the view model, and passes the composite plus the
 * original photos to SampledDecoder. Every failure is reported as a
 * PhotographerComposeFailedEvent. Cancellation is the exception: it is rethrown.
 */
package unnamed

import android.util.Log
import com.ourbooth.app.R
import com.norvilor.photobooth.utils.CrashLogger
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

class InstantShootCompositeCoroutine(
    private val photoBoothController: InstantShootViewModel,
    private val photoPaths: List<String>,
    private val frameTemplate: PhotographerFrameSpec,
    private val sessionName: String,
) {
    suspend operator fun invoke() {
        val tokenizer = photoBoothController.shootId
        val context = photoBoothController.context
        val events = photoBoothController.events
        val logTag = photoBoothController.logTag
        try {
            Log.d(logTag, "🖼️ Compositing ${photoPaths.size} photo(s) with frame...")
            val startTime = System.currentTimeMillis()
            // composeFrame receives a callback that posts a failure event with the reason it
            // gives.
            val composite = photoBoothController.composeFrame(
                photographerFrameSpec = frameTemplate,
                photoPaths = photoPaths,
                onFail = { reason ->
                    events.post(PhotographerComposeFailedEvent(sessionName, reason))
                },
            )
            val duration = System.currentTimeMillis() - startTime
            Log.d(logTag, "✅ Composite saved in ${duration}ms: ${composite.absolutePath}")
            events.post(PhotographerProcessingAdvancedEvent(sessionName, PhotographerProcessingStage.COMPOSITED))
            // withTimeoutOrNull yields null both when the save takes longer than 5000 ms and when
            // the save itself returns null. The throw below turns either case into a reported
            // failure.
            val session = withTimeoutOrNull(5000L) {
                photoBoothController.persistCompositeSession(photoPaths, composite)
            }
            if (session == null) throw IllegalStateException("Unable to persist Mingle session")
            events.post(PhotographerFinalizeEvent(sessionName, composite.absolutePath, photoBoothController.finalizeLabel.value))
            photoBoothController.onCompositeFinalized()
            // take(8) uses the first eight characters of the shoot id value, or the whole value if
            // it is shorter.
            SampledDecoder.handOffSession(
                context = context,
                sessionId = photoBoothController.resolveSessionId(),
                instantSessionId = "Shoot-" + tokenizer.value.take(8),
                sessionLabel = "${tokenizer.value}_photos",
                photoFiles = buildList {
                    // The composite comes first in the file list, followed by the source photos in
                    // their given order.
                    add(composite)
                    photoPaths.forEach { add(File(it)) }
                },
            )
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working. Without this catch, the Exception
            // handler below would absorb it and post a false failure.
            throw e
        } catch (e: OutOfMemoryError) {
            // OutOfMemoryError is an Error, not an Exception, so it needs its own catch. The user
            // gets a localized message instead of the raw error text.
            Log.e(logTag, "Insufficient memory to render Instant Shoot composite", e)
            CrashLogger.logLyraDiag(
                event = "processing_memory_exhausted",
                context = "{\"stage\":\"instant_composite\"}",
                throwable = e,
            )
            events.post(
                PhotographerComposeFailedEvent(
                    sessionName,
                    context.getString(R.string.capture_processing_memory_failed),
                ),
            )
        } catch (e: Exception) {
            // An exception with no message is reported as "Compositing failed".
            Log.e(logTag, "❌ Compositing failed: ${e.message}", e)
            events.post(
                PhotographerComposeFailedEvent(
                    sessionName,
                    e.message ?: "Compositing failed",
                ),
            )
        }
    }
}
