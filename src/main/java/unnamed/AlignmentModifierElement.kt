/*
 * Compose modifier element that builds and refreshes an AlignmentOffsetNode carrying an alignment
 * and an x/y offset. create copies all three values into a new node, while update writes to the
 * node only when one of them differs. equals and hashCode use the same three fields, so an element
 * with unchanged values counts as equal.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class AlignmentModifierElement(
    val alignment: lxa,
    val offsetX: Int,
    val offsetY: Int
) : ModifierNodeElement<AlignmentOffsetNode>() {
    override fun create(): AlignmentOffsetNode {
        return AlignmentOffsetNode().also { node ->
            node.alignment = alignment
            node.offsetX = offsetX
            node.offsetY = offsetY
            // Both cached sizes start at -1 instead of any measured value.
            node.cachedWidth = -1
            node.cachedHeight = -1
        }
    }

    override fun update(node: AlignmentOffsetNode) {
        val alignmentChanged = node.alignment != alignment
        val offsetChanged = node.offsetX != offsetX || node.offsetY != offsetY
        if (alignmentChanged || offsetChanged) {
            node.alignment = alignment
            node.offsetX = offsetX
            node.offsetY = offsetY
            // The resolved alignment is recomputed and flagged dirty only on an actual change, and
            // jsd.d is then called with the node.
            node.resolvedAlignment = fkd.a(alignment, tbc.h(node).I0)
            node.alignmentDirty = true
            jsd.d(node)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlignmentModifierElement) return false
        return alignment == other.alignment && offsetX == other.offsetX && offsetY == other.offsetY
    }

    override fun hashCode(): Int {
        var result = alignment.hashCode()
        result = 31 * result + offsetX
        result = 31 * result + offsetY
        return result
    }
}
