/*
 * Describes a glow-and-shadow text style as an element: create builds a GlowShadowNode from every
 * property, and update copies the properties onto an existing node, redrawing only when the
 * clamped alpha changes. Equality and hashing add alpha to the base class comparison, so two
 * elements that differ only in alpha are unequal.
 */
package unnamed

internal class GlowShadowElement(
    override val blurRadius: Float,
    override val spreadRadius: Float,
    override val offsetY: Float,
    private val alpha: Float,
    override val backgroundColor: Long,
    override val foregroundColor: Long,
    private val startColor: Function0<*>,
    private val middleColor: Function0<*>,
    private val endColor: Function0<*>,
    private val glowColor: Function0<*>,
    override val startShape: StrokeStyle,
    override val endShape: StrokeStyle,
) : TextStyleBase<GlowShadowNode>() {

    override fun create(): GlowShadowNode = GlowShadowNode(
        alpha = alpha,
        blurRadius = blurRadius,
        spreadRadius = spreadRadius,
        offsetY = offsetY,
        backgroundColor = backgroundColor,
        foregroundColor = foregroundColor,
        startColor = startColor,
        middleColor = middleColor,
        endColor = endColor,
        glowColor = glowColor,
        startShape = startShape,
        endShape = endShape,
    )

    /**
     * updateShared handles the properties the base class declares, and the four color providers
     * are reassigned on every update without a redraw.
     */
    override fun update(node: GlowShadowNode) {
        updateShared(node)
        node.startColor = startColor
        node.middleColor = middleColor
        node.endColor = endColor
        node.glowColor = glowColor

        // Alpha is clamped before the comparison, so 1.4 becomes 1.0 and -0.2 becomes 0.0.
        val coercedAlpha = alpha.coerceIn(0f, 1f)

        if (node.alpha != coercedAlpha) {
            node.alpha = coercedAlpha
            node.invalidateDrawing()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (!super.equals(other)) return false
        if (other !is GlowShadowElement) return false
        return alpha == other.alpha
    }

    override fun hashCode(): Int {
        return super.hashCode() * 31 + alpha.hashCode()
    }
}
