package unnamed

internal class BlockNodeElement(
    private val block: BinaryLambda
) : SessionHolder() {
    override fun create(): ModifierNode2 {
        val node = BlockModifierNode()
        node.block = block
        // The node hands work to a child node whose callback refers back to it.
        val callback = NodeCallback(node, 2)
        val childNode = BlockDelegateNode()
        childNode.callback = callback
        node.delegate(childNode)
        return node
    }

    /**
     * Swaps the block in place and keeps the existing child node and callback.
     */
    override fun update(node: ModifierNode2) {
        (node as BlockModifierNode).block = block
    }

    override fun hashCode(): Int = block.hashCode()
    /**
     * Equal only when both hold the same block instance, which keeps this consistent with
     * hashCode.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is BlockNodeElement && block === other.block)
}
