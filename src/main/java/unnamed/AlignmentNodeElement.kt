/*
 * Builds AlignmentNode instances from an alignment value: create copies the value into a new node,
 * update re-measures only when it differs, and equality and hash rest only on the alignment.
 */
package unnamed

internal class AlignmentNodeElement(val alignment: Alignment) : ModifierNodeElement<AlignmentNode>() {

    override fun create(): AlignmentNode = AlignmentNode().also { it.alignment = alignment }

    override fun update(node: AlignmentNode) {
        if (node.alignment != alignment) {
            node.invalidateMeasurement()
            node.alignment = alignment
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlignmentNodeElement) return false
        return other.alignment == alignment
    }

    override fun hashCode(): Int = alignment.hashCode() * 31
}
