package unnamed

/**
 * Element whose node is registered with the steps of [source]; on update the node is moved
 * from its previous source to the current one.
 */
internal class FocusNodeElement(
    val source: StepRunner?
) : InvocationQueue() {

    override fun create(): ModifierNode2 = SubscriptionHolder(source)

    /**
     * The holder leaves its old runner before joining the new one. If the source is unchanged, it
     * is removed and re-added. A null source leaves it in no runner.
     */
    override fun update(node: ModifierNode2) {
        val holder = node as SubscriptionHolder
        val previous = holder.runner
        if (previous != null) {
            previous.steps.remove(holder)
        }
        if (source != null) {
            source.steps.add(holder)
        }
        holder.runner = source
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusNodeElement) return false
        return source == other.source
    }

    override fun hashCode(): Int = source?.hashCode() ?: 0
}
