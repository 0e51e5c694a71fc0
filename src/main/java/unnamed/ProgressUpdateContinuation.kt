/*
 * Variant 0 moves the controller directly; any other variant waits for idle, then updates.
 */
package unnamed

suspend fun ProgressUpdateContinuation(variant: Int, index: Int, controller: ActionSource) {
    if (variant == 0) {
        controller.moveTo(index)
    } else {
        controller.awaitIdle()
        controller.update(0f, controller.itemAt(index), true)
    }
}
