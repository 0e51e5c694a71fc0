/*
 * Creates a SelectableBrushNode with a brush. On update, it swaps in the new brush and invalidates
 * measurement. equals uses brush identity, so only the same brush instance counts as equal.
 */
package unnamed

class SelectableBrushElement(
    val brush: SwitchFunction,
) : SessionHolder<SelectableBrushNode>() {
    override fun getSession(): SelectableBrushNode {
        val node = SelectableBrushNode()
        node.brush = brush
        return node
    }

    override fun setSession(node: SelectableBrushNode) {
        node.brush = brush
        node.invalidateMeasure()
    }

    override fun equals(other: Any?): Boolean =
        this === other || (other is SelectableBrushElement && brush === other.brush)

    override fun hashCode(): Int = brush.hashCode()
}
