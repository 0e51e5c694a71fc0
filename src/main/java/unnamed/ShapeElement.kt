/*
 * Modifier element that passes a ShapeKind and a velocity to a ShapeNode, setting them on creation
 * and overwriting them on update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ShapeElement(
    val shape: ShapeKind,
    val velocity: Float,
) : ModifierNodeElement<ShapeNode>() {

    override fun create(): ShapeNode = ShapeNode().apply {
        this.shape = this@ShapeElement.shape
        this.velocity = this@ShapeElement.velocity
    }

    override fun update(node: ShapeNode) {
        node.shape = shape
        node.velocity = velocity
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShapeElement) return false
        // Shape is compared by reference and velocity by Float equality, so two distinct but equal
        // shape objects make the elements unequal.
        return shape === other.shape && velocity == other.velocity
    }

    override fun hashCode(): Int {
        var result = shape.hashCode()
        result = 31 * result + velocity.hashCode()
        return result
    }
}
