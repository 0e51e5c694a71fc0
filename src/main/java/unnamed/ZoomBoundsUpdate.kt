/*
 * Rounds rawValue away from zero, evaluates it through the flow controller, and, if updateBounds
 * is set, passes bounds to the step runner.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor

class ZoomBoundsUpdate(
    private val rawValue: Float,
    private val controller: ZoomController,
    private val updateBounds: Boolean,
    private val status: Long,
    private val bounds: FloatBounds
) {
    suspend fun run() {
        // NaN and infinities pass through unchanged, while 2.3 becomes 3.0 and -2.3 becomes -3.0.
        val clamped = if (rawValue.isNaN() || rawValue.isInfinite()) rawValue else if (rawValue > 0.0f) ceil(rawValue) else floor(rawValue)
        val actual = evaluateFloat(controller.flowController, clamped)
        if (!updateBounds) return
        val adjusted = if (isZoomSupported(status)) {
            val minZoom = bounds.right
            val maxZoom = bounds.left
            // With left 2, right 2, clamped 2 and actual 4, the difference is 0 and the gap is 2,
            // so right becomes 3.
            val difference = minZoom - maxZoom
            // Empty bounds are widened by one step when the value moved by at least one
            if (difference > 0.0f || abs(clamped - actual) < 1.0f) bounds
            else bounds.copy(right = minZoom + 1.0f)
        } else bounds
        controller.stepHolder.runner.runSteps(adjusted)
    }
}
