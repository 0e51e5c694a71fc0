/*
 * A modifier element that builds a PointerHoverIconNode for one icon and pushes a changed icon
 * into the existing node. Equality and hashing depend only on the icon, so a new element with the
 * same icon leaves the node untouched.
 */
package unnamed

internal class PointerHoverIconModifierElement(
    private val icon: AndroidPointerIcon,
) : ModifierNodeElement<PointerHoverIconNode>() {
    override fun create() = PointerHoverIconNode(icon, null)

    override fun update(node: PointerHoverIconNode) {
        if (node.currentInputSession != icon) {
            node.currentInputSession = icon

            // The icon is always stored, but it is applied only while the node is attached.
            if (node.isAttached) {
                node.updateIcon()
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointerHoverIconModifierElement) return false

        if (icon != other.icon) return false

        return true
    }

    /**
     * Mixing in the constant false keeps the hash in step with equals, which compares only the
     * icon.
     */
    override fun hashCode(): Int = icon.hashCode() * 31 + false.hashCode()

    override fun toString(): String =
        "PointerHoverIconModifierElement(icon=$icon, overrideDescendants=false)"
}
