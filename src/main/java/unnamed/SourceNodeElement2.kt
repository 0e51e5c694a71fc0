/*
 * Wraps a SourceNode in a new SourceModifierNode; update changes nothing, and equals holds only
 * for the same element instance.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class SourceNodeElement(
    val source: SourceNode,
) : ModifierNodeElement<SourceModifierNode>() {
    override fun create(): SourceModifierNode = SourceModifierNode(source)

    override fun update(node: SourceModifierNode) {
    }

    override fun equals(other: Any?) = this === other

    override fun hashCode() = source.hashCode()
}
