/*
 * Compose modifier element that creates a LambdaNode holding block and reassigns block on update;
 * two elements are equal only when they hold the identical lambda instance, so a new lambda
 * instance leads to update.
 */
package unnamed

/** Modifier element that creates and updates a [LambdaNode] holding [block]. */
private class LambdaNodeElement(
    val block: Function1<DrawScope, Unit>,
) : ModifierNodeElement<LambdaNode>() {
    override fun create(): LambdaNode {
        return LambdaNode().also { it.handler = block }
    }

    override fun update(node: LambdaNode) {
        node.handler = block
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LambdaNodeElement) return false
        return block === other.block
    }

    override fun hashCode(): Int {
        return block.hashCode()
    }
}
