package unnamed

class NodeKeyHolder(
    val owner: SlotUpdater
) : SessionHolder<HolderNode>() {

    override fun getSession(): HolderNode = owner.node

    // The held node carries no settings to update.
    override fun setSession(node: HolderNode) {
    }

    /**
     * Equal only to itself, so two holders of one owner differ despite equal hash codes.
     */
    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = owner.node.hashCode()
}
