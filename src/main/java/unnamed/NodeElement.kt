/*
 * Compose modifier element that creates a ModifierNode2 holding reason as settingsState and copies
 * reason onto the existing node in update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class NodeElement(
    val reason: ElementState
) : ModifierNodeElement<ModifierNode2>() {
    override fun create(): ModifierNode2 {
        return ModifierNode2(settingsState = reason)
    }

    override fun update(node: ModifierNode2) {
        node.settingsState = reason
    }

    override fun equals(other: Any?): Boolean {
        if (other !is NodeElement) return false
        // The float and Colors terms compare constants with themselves, so equality depends only
        // on reason. Compose skips update when elements are equal.
        return reason == other.reason && (-1.0f) == (-1.0f) && Colors.ALIGN_TOP_START == Colors.ALIGN_TOP_START
    }

    override fun hashCode(): Int {
        var result = reason.hashCode()
        result = 31 * result + 31 * (-1.0f).hashCode()
        result = 31 * (result + (-1.0f).hashCode())
        return result
    }
}
