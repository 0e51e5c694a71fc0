/*
 * Supplies a Compose modifier element whose node gets owner as intrinsicSize and matchParentHeight
 * set to true, identically on create and update; equality by owner identity lets Compose skip
 * update for the same owner.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/** Element that creates and updates a [FlagNode] for [owner]. */
private class FlagNodeElement(val owner: BoundType) :
    ModifierNodeElement<FlagNode>() {
    override fun create(): FlagNode {
        val node = FlagNode(0)
        node.intrinsicSize = owner
        node.matchParentHeight = true
        return node
    }

    override fun update(node: FlagNode) {
        node.intrinsicSize = owner
        node.matchParentHeight = true
    }

    override fun equals(other: Any?): Boolean =
        this === other || (other is FlagNodeElement && owner === other.owner)

    override fun hashCode(): Int = 31 * owner.hashCode() + true.hashCode()
}
