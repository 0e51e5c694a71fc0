/*
 * Builds a CameraSessionHandle around block, and setSession reuses an existing handle by swapping
 * in this element's block.
 */
package unnamed

internal class SessionElement(private val block: BinaryLambda?) : SessionHolder() {
    override val session: ModifierNode2
        get() = CameraSessionHandle(block)

    override fun setSession(node: ModifierNode2) {
        val handle = node as CameraSessionHandle
        handle.block = block
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionElement) return false
        // A match depends on the block being the same reference, not an equal one, and hashCode
        // agrees because the same reference hashes alike.
        return this.block === other.block
    }

    override fun hashCode(): Int {
        return this.block?.hashCode() ?: 0
    }
}
