/*
 * Provides a helper that wraps a visitor with an AttachElement, two shared instances, and
 * delayAttempt. delayAttempt evaluates the inputs and runs the block inside a child
 * coroutineScope, and an AttemptAbortedException thrown by either ends it silently.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

object CoroutineUtil {
    fun attach(
        console: MergeableVisitor,
        scope: ProcessingScope,
        worker: Orientation,
        derive: Boolean,
        calc: DragCalculator,
    ): MergeableVisitor = console.combineWith(AttachElement(scope, worker, derive, calc))

    val defaultAction = DefaultAction(16)
    val encoderProvider = EncoderProvider(XmlEncoderRegistry(16))

    suspend fun delayAttempt(inputs: () -> Any?, block: suspend (Any?) -> Unit) {
        try {
            coroutineScope {
                block(inputs())
            }
        } catch (ignored: AttemptAbortedException) {
            // Aborting the attempt ends it quietly.
        }
    }
}
