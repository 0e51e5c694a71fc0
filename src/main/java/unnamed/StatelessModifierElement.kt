/*
 * A Compose modifier element with no parameters. Every instance is equal to every other and hashes
 * to 0, so update has nothing to apply.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class StatelessModifierElement : ModifierNodeElement<StatelessModifierNode>() {
    override fun create(): StatelessModifierNode {
        return StatelessModifierNode()
    }

    override fun update(node: StatelessModifierNode) {}

    override fun equals(other: Any?): Boolean {
        return other is StatelessModifierElement
    }

    override fun hashCode(): Int {
        return 0
    }
}
