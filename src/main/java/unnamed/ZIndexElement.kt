package unnamed

/**
 * Element that creates and updates an [m0c] node carrying the given z-index.
 */
data class ZIndexElement(
    val zIndex: Float,
) : ur6<m0c>() {
    override fun a() = m0c().apply { Z = zIndex }

    override fun b(node: m0c) {
        node.Z = zIndex
    }

    override fun hashCode(): Int = zIndex.hashCode()

    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? ZIndexElement ?: return false
        // compareTo matches Float.hashCode, so NaN equals NaN while 0.0 and -0.0 differ.
        return zIndex.compareTo(otherModifier.zIndex) == 0
    }

    override fun toString(): String = "ZIndexElement(zIndex=$zIndex)"
}
