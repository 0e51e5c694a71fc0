/*
 * Builds an a63 node holding the given animator and later hands a newer animator to an existing
 * node. Equality and hashing depend only on the animator, so two elements with the same animator
 * compare equal.
 */
package unnamed

internal class DisplayingDisappearingItemsElement(val animator: td1) :
    ur6() {
    override fun a(): or6 {
        val node = a63()
        node.Z = animator
        return node
    }

    override fun b(node: or6) {
        val node1 = node as a63
        val prev = node1.Z
        val next = animator
        // The animator is only swapped while the node is attached
        if (prev != next && node1.a.Y) {
            // The old animator's i() runs and its b is cleared before the new animator is stored.
            prev.i()
            prev.b = null
            node1.Z = next
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DisplayingDisappearingItemsElement) {
            return false
        }
        if (animator != other.animator) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return animator.hashCode()
    }

    override fun toString(): String {
        return "DisplayingDisappearingItemsElement(animator=" + animator + ")"
    }
}
