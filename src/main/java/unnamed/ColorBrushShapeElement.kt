/*
 * Builds and updates a ShapeBackgroundNode that draws a color, an optional brush and a shape at
 * full alpha. a() creates a new node from these values. b() copies them onto an existing node, and
 * equals and hashCode compare the same three values.
 */
package unnamed

internal class ColorBrushShapeElement(
    val color: Long = ColorValues.defaultColor,
    val brush: rw0? = null,
    val shape: CardShape
) : ur6<ShapeBackgroundNode>() {

    override fun a() = ShapeBackgroundNode().apply {
        this.color = this@ColorBrushShapeElement.color
        this.image = brush
        this.alpha = 1f
        this.shape = this@ColorBrushShapeElement.shape
        // Unspecified size: both packed halves hold a float NaN.
        this.lastSize = 9205357640488583168L
    }

    override fun b(node: ShapeBackgroundNode) {
        node.color = color
        node.image = brush
        node.alpha = 1f

        // Color, brush and alpha are always reassigned, but a re-measure is requested only when
        // the shape itself differs.
        if (node.shape != shape) {
            node.shape = shape
            MeasureInvalidator.invalidate(node)
        }

        Transforms.refresh(node)
    }

    override fun equals(other: Any?): Boolean {
        val element = other as? ColorBrushShapeElement ?: return false
        return color == element.color && brush == element.brush && shape == element.shape
    }

    override fun hashCode(): Int {
        val withBrush = (color.hashCode() * 31 + (brush?.hashCode() ?: 0)) * 31
        // The constant alpha 1.0f is folded into the hash between the brush and the shape.
        return shape.hashCode() + HashCodes.mixFloat(1.0f, withBrush, 31)
    }
}
