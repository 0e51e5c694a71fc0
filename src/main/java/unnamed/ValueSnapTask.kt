/*
 * Exactly one branch runs per call: the holder animates from startValue toward its own current
 * targetState value, or it snaps to the given target.
 */
package unnamed

internal class ValueSnapTask(
    private val startValue: Float,
    private val endValue: Float,
    private val stateHolder: SnapStateHolder,
    private val target: SnapTarget,
) {
    suspend fun run() {
        // Animate while the values differ; snap once they match.
        if (startValue != endValue) {
            stateHolder.animateTo(startValue, stateHolder.targetState.value)
        }
        if (startValue == endValue) {
            stateHolder.snapTo(target)
        }
    }
}
