/*
 * Keeps a focus request node tied to a RenderSink. Creation only sets the node's requester, while
 * an update moves the node into the new sink's node collection.
 */
package unnamed

/**
 * Element that registers its [FocusRequestNode] with the given [RenderSink].
 */
internal class FocusRequesterElement(
    val focusRequester: RenderSink
) : SessionHolder() {
    override fun getSession(): ElementNode = FocusRequestNode().also {
        it.requester = focusRequester
    }

    override fun setSession(node: ElementNode) {
        node as FocusRequestNode
        // The node is removed from the old sink before it is reassigned, so it does not stay
        // listed in both.
        node.requester.nodes.remove(node)
        node.requester = focusRequester
        focusRequester.nodes.add(node)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusRequesterElement) return false
        // Two elements are equal exactly when their sinks are equal, matching hashCode.
        if (focusRequester != other.focusRequester) return false
        return true
    }

    override fun hashCode() = focusRequester.hashCode()

    override fun toString() = "FocusRequesterElement(focusRequester=$focusRequester)"
}
