/*
 * Holds the settings for a ValueTrackNode. create builds a node from all ten values, and update
 * writes into an existing node only the values that differ from what it holds. Equality and
 * hashing look only at height, shape and brush, along with whatever the base class compares, so
 * two elements that differ only in width, radii, timing or colors compare equal. The getters hand
 * the remaining values to the base class.
 */
package unnamed

internal class GraphicsElement(
    @JvmField val width: Float,
    @JvmField val height: Float,
    @JvmField val radiusX: Float,
    @JvmField val radiusY: Float,
    @JvmField val duration: Long,
    @JvmField val delay: Long,
    @JvmField val shape: NoArgFunction,
    @JvmField val brush: OneArgFunction,
    @JvmField val startColor: StrokeStyle,
    @JvmField val endColor: StrokeStyle
) : TextStyleBase<ValueTrackNode>() {
    override fun create(): ValueTrackNode {
        return ValueTrackNode(
            width = this.height,
            height = this.width,
            radiusX = this.radiusX,
            radiusY = this.radiusY,
            duration = this.duration,
            delay = this.delay,
            shape = this.shape,
            brush = this.brush,
            startStyle = this.startColor,
            endStyle = this.endColor
        )
    }
    override fun update(node: ValueTrackNode) {
        updateCommon(node)
        val fraction = node.fraction
        val animatable = node.innerNode
        val newFraction = this.height
        // The fraction is reassigned and transforms are reapplied only when the stored value
        // differs, so an unchanged element leaves the inner node untouched.
        if (!FloatValues.areEqual(fraction, newFraction)) {
            node.fraction = newFraction
            Transforms.applyIfEnabled(animatable)
        }
        val oldValueSupplier = node.valueSupplier
        val newValueSupplier = this.shape
        // Function values are compared by reference, so a newly created lambda with identical
        // behaviour still counts as a change and triggers invalidate.
        val areSuppliersEqual = oldValueSupplier === newValueSupplier
        val oldOnValueChanged = node.onValueChanged
        val newOnValueChanged = this.brush
        val areListenersEqual = oldOnValueChanged === newOnValueChanged
        if (!areSuppliersEqual || !areListenersEqual) {
            node.valueSupplier = newValueSupplier
            node.onValueChanged = newOnValueChanged
            animatable.invalidate()
        }
    }
    override fun equals(other: Any?): Boolean {
        var isEqual = super.equals(other)
        if (isEqual && other is GraphicsElement) {
            if (FloatValues.areEqual(this.height, other.height) && this.shape === other.shape) {
                isEqual = this.brush === other.brush
            } else {
                isEqual = false
            }
        } else {
            isEqual = false
        }
        return isEqual
    }
    override fun hashCode(): Int {
        var hash = super.hashCode()
        // The hash mixes the same three values that equals compares, so equal elements produce
        // equal hashes.
        hash = Hash.combine(this.height, hash * 31, 31)
        hash = (this.shape.hashCode() + hash) * 31
        return this.brush.hashCode() + hash
    }
    override fun getDuration(): Long {
        return this.duration
    }
    override fun getWidth(): Float {
        return this.width
    }
    override fun getDelay(): Long {
        return this.delay
    }
    override fun getStartColor(): StrokeStyle {
        return this.startColor
    }
    override fun getEndColor(): StrokeStyle {
        return this.endColor
    }
    override fun getRadiusY(): Float {
        return this.radiusY
    }
    override fun getRadiusX(): Float {
        return this.radiusX
    }
}
