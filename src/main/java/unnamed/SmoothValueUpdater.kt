/*
 * Acts as a slider's VelocityConsumer by passing each value through the FrameInterpolator. When
 * the slider's offset fraction is nonzero but under 0.001 in magnitude, it calls setColorFilter
 * with 0 at the current index, first launching a PageStepper if progress is active.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SmoothValueUpdater(
    private val self: FrameInterpolator,
    private val sliderState: SliderState
) : VelocityConsumer {
    override suspend fun run(mapper: FloatMapper2, value: Float): Float {
        val floatValue = (self.interpolate(mapper, value, ScopedUpdateCallback(this, 28, mapper)) as Number).toFloat()
        // Snap a nearly settled offset back to zero
        if (sliderState.offsetFraction() != 0.0f && Math.abs(sliderState.offsetFraction()) < 0.001) {
            // The index is captured before the launch, so setColorFilter uses it even if the
            // launched block moves the slider. For example, an offset of 0.0004 snaps here but
            // 0.002 is left alone.
            val index = sliderState.currentIndex()
            if (sliderState.progress.isActive()) {
                (sliderState.scopeHolder.value as ScopeHolder).scope.launch(
                    block = PageStepper(2, null, sliderState) as suspend CoroutineScope.() -> Unit
                )
            }
            sliderState.setColorFilter(0.0f, index, false)
        }
        return floatValue
    }
}
