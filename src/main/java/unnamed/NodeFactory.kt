/*
 * Builds and refreshes a `ConfiguredNode` from eight held values. `getSession` creates a new node
 * and copies each value into it, while `setSession` pushes the same values into an existing node
 * through `updateNode`. `equals` and `hashCode` cover all eight, so two factories with equal
 * values count as interchangeable.
 */
package unnamed

private class NodeFactory(
    val lifecycle: OverscrollState?,
    val handler: NodeHandler?,
    val options: NodeOptions?,
    val listener: ActionCallback?,
    val scope: ScopeKind,
    val dataSource: RequestConfig,
    val enabled: Boolean,
    val preserveState: Boolean
) : SessionHolder<ConfiguredNode>() {
    override fun getSession(): ConfiguredNode {
        return ConfiguredNode().apply {
            config = dataSource
            kind = scope
            isEnabled = enabled
            nodeOptions = options
            callback = listener
            nodeHandler = handler
            keepsState = preserveState
            overscroll = lifecycle
        }
    }

    override fun setSession(node: ConfiguredNode) {
        // This call passes `preserveState` before `enabled`, an order that differs from the
        // constructor's.
        node.updateNode(lifecycle, handler, options, listener, scope, dataSource, preserveState, enabled)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Runtime classes are compared exactly, not with an `is` check.
        if (other == null || other::class.java != NodeFactory::class.java) return false
        val that = other as NodeFactory
        // `scope` is compared by identity, while the other fields use `equals`.
        return dataSource == that.dataSource && scope === that.scope && enabled == that.enabled && options == that.options && listener == that.listener && handler == that.handler && preserveState == that.preserveState && lifecycle == that.lifecycle
    }

    override fun hashCode(): Int {
        // The 31-multiplier chain covers the same fields that `equals` compares, so equal
        // factories hash alike; a null optional field contributes 0.
        var result = dataSource.hashCode()
        result = result * 31 + scope.hashCode()
        result = result * 31 + enabled.hashCode()
        result = result * 31 + false.hashCode()
        result = result * 31 + (options?.hashCode() ?: 0)
        result = result * 31 + (listener?.hashCode() ?: 0)
        result = result * 31 + (handler?.hashCode() ?: 0)
        result = result * 31 + preserveState.hashCode()
        return result * 31 + (lifecycle?.hashCode() ?: 0)
    }
}
