/*
 * Compares a style's position, stroke styles and animation values with another style's, and pushes
 * the same values onto an AnimatedProgressBase target. For each field that changed, applyTo
 * restarts or stops the target's animation. Seven abstract getters supply every value that equals,
 * hashCode and applyTo read.
 */
package unnamed

abstract class TextStyleBase<N : AnimatedProgressBase> : SessionHolder() {
    /**
     * Equality accepts any TextStyleBase whatever its type argument; positions and stroke styles
     * use ==, and the three floats use isEqual.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherStyle = other as? TextStyleBase<*> ?: return false
        return originX() == otherStyle.originX() &&
                originY() == otherStyle.originY() &&
                startValue() == otherStyle.startValue() &&
                endValue() == otherStyle.endValue() &&
                initialValue().isEqual(otherStyle.initialValue()) &&
                targetValue().isEqual(otherStyle.targetValue()) &&
                speed().isEqual(otherStyle.speed())
    }

    /**
     * Combines the same seven values as equals, using the usual multiplier of 31.
     */
    override fun hashCode(): Int {
        var result = originX().hashCode()
        result = 31 * result + originY().hashCode()
        result = 31 * result + startValue().hashCode()
        result = 31 * result + endValue().hashCode()
        result = 31 * result + initialValue().hashCode()
        result = 31 * result + targetValue().hashCode()
        result = 31 * result + speed().hashCode()
        return result
    }

    abstract fun originX(): Long

    abstract fun originY(): Long

    abstract fun startValue(): StrokeStyle

    abstract fun endValue(): StrokeStyle

    abstract fun initialValue(): Float

    abstract fun targetValue(): Float

    abstract fun speed(): Float

    /**
     * Apply the TextStyleBase properties to the AnimatedProgress and restart animations
     * if needed
     */
    fun applyTo(target: AnimatedProgressBase) {
        // Each changed field triggers its own call, so changing both originX and originY calls
        // onStartAnimation twice. Position changes start the animation while the other fields stop
        // it, and targetValue or speed also call restartAutoProgress before stopping.
        val newOriginX = originX()
        if (target.originX != newOriginX) {
            target.originX = newOriginX
            target.onStartAnimation()
        }
        val newOriginY = originY()
        if (target.originY != newOriginY) {
            target.originY = newOriginY
            target.onStartAnimation()
        }
        val newStartValue = startValue()
        if (target.startValue != newStartValue) {
            target.startValue = newStartValue
            target.onStopAnimation()
        }
        val newEndValue = endValue()
        if (target.endValue != newEndValue) {
            target.endValue = newEndValue
            target.onStopAnimation()
        }
        val newInitialValue = initialValue()
        if (!target.initialValue.isEqual(newInitialValue)) {
            target.initialValue = newInitialValue
            target.onStopAnimation()
        }
        val newTargetValue = targetValue()
        if (!target.targetValue.isEqual(newTargetValue)) {
            target.targetValue = newTargetValue
            target.restartAutoProgress()
            target.onStopAnimation()
        }
        val newSpeed = speed()
        if (!target.speed.isEqual(newSpeed)) {
            target.speed = newSpeed
            target.restartAutoProgress()
            target.onStopAnimation()
        }
    }
}
