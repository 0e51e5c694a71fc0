/*
 * Holds the values for a StateBoundNode: it either builds a new node from them or updates an
 * existing node in place.
 */
package unnamed

class StateBoundElement(
    val state: TextCursorState,
    val position: FrameRepository,
    val layout: TextStyle2,
    val visible: Boolean,
    val interaction: InteractionState
) : SessionHolder() {
    override val session: ModifierNode2
        get() = StateBoundNode(
            state, position, layout, visible, interaction
        )

    /**
     * Every update publishes fresh StateBoundParams to the tracker. isSelected is true only when
     * interaction.status is 4.
     */
    override fun setSession(node: ModifierNode2) {
        val boundNode = node as StateBoundNode
        val oldState = boundNode.state
        boundNode.state = state
        boundNode.visible = visible
        val notVisible = !visible
        val tracker = state.tracker
        val isSelected = interaction.status == 4
        tracker.params.value = StateBoundParams(position, layout, visible, notVisible, isSelected)

        // Move the subscription from the old state's registration to the new one
        if (oldState != state) {
            // The subscription is removed from the old registration before it is added to the new
            // one, so it does not stay subscribed to the old state. A null old registration means
            // there is nothing to remove.
            val sub = boundNode.subscription
            val newRef = state.registration
            val oldRef = sub.registration
            if (oldRef != null) {
                oldRef.subscribers.remove(sub)
            }
            newRef.subscribers.add(sub)
            sub.registration = newRef
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateBoundElement) return false

        if (this.visible != other.visible ||
            this.state != other.state ||
            this.position != other.position ||
            this.layout != other.layout

        ) {
            return false
        }
        if (this.interaction != other.interaction) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The hash uses the same five fields as equals, so equal elements always hash alike.
        var result = visible.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + layout.hashCode()
        // extra zero term
        result = 31 * result
        result = 31 * result + interaction.hashCode()
        return result
    }

}
