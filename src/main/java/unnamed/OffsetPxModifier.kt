/*
 * Compose modifier element that carries a density-to-offset lambda into an OffsetPxModifierNode,
 * always with rtlAware set; create fills a new node and update refreshes an existing one.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.unit.Density

internal class OffsetPxModifier(
    val offset: (Density) -> Offset,
) : ModifierNodeElement<OffsetPxModifierNode>() {

    override fun create(): OffsetPxModifierNode {
        return OffsetPxModifierNode().also {
            it.offset = offset
            it.rtlAware = true
        }
    }

    override fun update(node: OffsetPxModifierNode) {
        val prevOffset = node.offset
        // Lambdas are compared by reference, so a new lambda instance on each recomposition makes
        // elements unequal and requests relayout even when it computes the same offset.
        if (prevOffset !== offset || !node.rtlAware) {
            node.requireLayoutNode().requestRelayout(false)
        }
        node.offset = offset
        node.rtlAware = true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherElement = other as? OffsetPxModifier
        return otherElement != null && offset === otherElement.offset
    }

    override fun hashCode(): Int {
        return offset.hashCode() * 31 + true.hashCode()
    }

    override fun toString(): String {
        return "OffsetPxModifier(offset=$offset, rtlAware=true)"
    }
}
