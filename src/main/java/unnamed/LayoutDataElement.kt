/*
 * Builds a LayoutWeightModifierNode holding a weight and a fill flag, copying both values on
 * creation and again on every update. Equality and hashing over those same two values let Compose
 * tell an unchanged element from a changed one.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/**
 * Modifier element that creates a [LayoutWeightModifierNode] and keeps its weight and
 * fill flag in sync with this element.
 */
class LayoutDataElement(
    val weight: Float,
    val fillParent: Boolean
) : ModifierNodeElement<LayoutWeightModifierNode>() {

    override fun create(): LayoutWeightModifierNode {
        val node = LayoutWeightModifierNode()
        node.weight = weight
        node.fillParent = fillParent
        return node
    }

    /**
     * Writes the same two fields as create, so a reused node matches a fresh one in these values.
     */
    override fun update(node: LayoutWeightModifierNode) {
        node.weight = weight
        node.fillParent = fillParent
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val that = (other as? LayoutDataElement) ?: return false
        return weight == that.weight && fillParent == that.fillParent
    }

    override fun hashCode(): Int {
        var result = weight.hashCode()
        // Combines the two hashes with the usual 31 multiplier, matching the fields compared in
        // equals.
        result = 31 * result + fillParent.hashCode()
        return result
    }
}
