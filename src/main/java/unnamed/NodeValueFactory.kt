/*
 * Creates or updates a BlockNode whose block is the held TernaryFunction; two factories are equal
 * only when they hold the very same function instance.
 */
package unnamed

internal class NodeValueFactory(
    val value: TernaryFunction
) : NodeElement<BlockNode>() {
    override fun create(): BlockNode {
        return BlockNode().also { lx ->
            lx.block = value
        }
    }

    override fun update(node: BlockNode) {
        node.block = value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NodeValueFactory) return false
        return value === other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }
}
