/*
 * A Compose modifier element that creates a ThemeModifierNode with alignmentId set to
 * AlignmentDefaults.HORIZONTAL_BIAS_CENTER, and sets that same value again on update. It holds no
 * state, so equals treats every instance as equal and hashCode returns one constant to match.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class DefaultStyleElement : ModifierNodeElement<ThemeModifierNode>() {
    override fun create(): ThemeModifierNode {
        return ThemeModifierNode().also {
            it.alignmentId = AlignmentDefaults.HORIZONTAL_BIAS_CENTER
        }
    }
    override fun update(node: ThemeModifierNode) {
        node.alignmentId = AlignmentDefaults.HORIZONTAL_BIAS_CENTER
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultStyleElement) return false
        return AlignmentDefaults.HORIZONTAL_BIAS_CENTER == AlignmentDefaults.HORIZONTAL_BIAS_CENTER
    }

    override fun hashCode(): Int {
        return 0.0f.hashCode()
    }
}
