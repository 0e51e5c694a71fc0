/*
 * Builds and updates a DispatchingNode bound to the target that scope resolves for dispatcher.
 * create registers a new node with that target. update unregisters the old target before
 * registering the newly resolved one, so the node is never registered with both. Two elements are
 * equal when their dispatcher and scope are equal, and hashCode combines the same two values.
 */
package unnamed

internal class ModifierElement(
	val dispatcher: Dispatcher,
	val scope: MutationScope,
) : ModifierNodeElement<DispatchingNode>() {
	override fun create(): ModifierNode {
		val target = scope.resolve(dispatcher)
		val node = DispatchingNode()
		node.target = target
		node.register(target)
		return node
	}

	override fun update(node: ModifierNode) {
		val dispatchingNode = node as DispatchingNode
		val target = scope.resolve(dispatcher)
		dispatchingNode.unregister(dispatchingNode.target)
		dispatchingNode.target = target
		dispatchingNode.register(target)
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is ModifierElement) {
			return false
		}
		val element = other
		val otherDispatcher = element.dispatcher
		if (dispatcher != otherDispatcher) {
			return false
		}
		if (scope != element.scope) {
			return false
		}
		return true
	}

	override fun hashCode(): Int {
		val i = dispatcher.hashCode() * 31
		return scope.hashCode() + i
	}
}
