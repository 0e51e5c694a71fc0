/*
 * Creates a LazyListBeyondBoundsModifierNode and keeps it current by copying its three constructor
 * values into the node's itemProvider, state and orientation.
 */
package unnamed

internal data class PrintPreviewNodeElement(
    private val frameState: PreviewFrameState,
    private val options: ControllerInfo,
    private val mode: Orientation,
) : NodeElement<LazyListBeyondBoundsModifierNode>() {
    override fun create(): LazyListBeyondBoundsModifierNode = LazyListBeyondBoundsModifierNode().also {
        it.itemProvider = frameState
        it.state = options
        it.orientation = mode
    }
    /**
     * Writes the same three fields as create, so a reused node ends up matching a freshly created
     * one.
     */
    override fun update(node: LazyListBeyondBoundsModifierNode) {
        node.itemProvider = frameState
        node.state = options
        node.orientation = mode
    }
    // The hash also mixes in a fixed `false` flag between options and mode.
    override fun hashCode(): Int {
        // The extra flag is constant, so elements that are equal by their three properties still
        // hash the same.
        var result = frameState.hashCode()
        result = result * 31 + options.hashCode()
        result = result * 31 + false.hashCode()
        result = result * 31 + mode.hashCode()
        return result
    }
}
