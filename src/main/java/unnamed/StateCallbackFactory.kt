/*
 * Creates a StateCallbackNode from a TrackedValue and an Action, and on update writes both into
 * the node's state holders instead of rebuilding it; equality and hash use both references.
 */
package unnamed

class StateCallbackFactory(
    val state: TrackedValue,
    val callback: Action,
) : NodeElement<StateCallbackNode>() {

    override fun create(): StateCallbackNode = StateCallbackNode(state, callback)

    override fun update(node: StateCallbackNode) {
        node.state.value = state
        node.callbackState.value = callback
    }

    override fun equals(other: Any?): Boolean = other is StateCallbackFactory
        && other.callback === callback && other.state === state

    override fun hashCode(): Int = 31 * callback.hashCode() + state.hashCode()
}
