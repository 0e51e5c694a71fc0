/*
 * Modifier element that binds a SharedElementNode to a SharedTransitionScope. On update, a
 * different scope first triggers NodeUpdater.update with the new scope's root and is then stored
 * on the node. Equality and hashCode use only the scope.
 */
package unnamed

internal class SharedTransitionScopeRootElement(
  val sharedTransitionScope: SharedTransitionScope
) : ModifierNodeElement() {
  override fun create(): ModifierNode2 {
    val node = SharedElementNode()
    node.sharedTransitionScope = sharedTransitionScope
    return node
  }

  override fun update(node: ModifierNode2) {
    val rootNode = node as SharedElementNode
    // The comparison has to happen before the assignment below, since after it the two scopes
    // would always be equal and the root update would never run.
    if (this.sharedTransitionScope != rootNode.sharedTransitionScope) {
      NodeUpdater.update(rootNode, this.sharedTransitionScope.root)
    }
    rootNode.sharedTransitionScope = this.sharedTransitionScope
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    val otherModifierElement = other as? SharedTransitionScopeRootElement ?: return false
    return sharedTransitionScope == otherModifierElement.sharedTransitionScope
  }

  override fun hashCode(): Int {
    return sharedTransitionScope.hashCode()
  }

  override fun toString(): String {
    return "SharedTransitionScopeRootModifierElement(sharedTransitionScope=$sharedTransitionScope)"
  }
}
