/*
 * Chains nested-scroll callbacks from one node to the nearest ancestor node of the same class.
 * Pre-scroll and pre-fling ask the ancestor first and give the delegate only what remains.
 * Post-scroll and post-fling let the delegate consume first, then pass the updated consumed and
 * available amounts upward. The shared NestedScrollHelper is claimed on attach, and on detach it
 * is handed the ancestor found at that moment.
 */
package unnamed

class NestedScrollNode(
    var delegate: NestedScrollConnection,
    scrollState: NestedScrollHelper?
) : ModifierNode(), KeyedTraversalNode, NestedScrollConnection {

    var parentNode: NestedScrollNode? = null
    var scrollState: NestedScrollHelper = scrollState ?: NestedScrollHelper()

    /**
     * findNearestParent matches only nodes whose typeKey equals this string and whose class is
     * exactly NestedScrollNode.
     */
    override val typeKey: Any = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"

    override fun onPostScroll(consumed: Offset, source: NestedScrollSource, available: Offset): Offset {
        val selfConsumed = delegate.onPostScroll(consumed, source, available)
        // With consumed (0,40), available (0,60) and a delegate taking (0,10), the ancestor gets
        // consumed (0,50) and available (0,50), and both consumptions are summed. A detached node
        // skips the ancestor.
        val parent = if (isAttached) findNearestParent() else null
        val parentConsumed = parent?.onPostScroll(
            consumed = consumed + selfConsumed,
            source = source,
            available = available - selfConsumed
        ) ?: Offset.Zero
        return selfConsumed + parentConsumed
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val selfConsumed = delegate.onPostFling(consumed, available)
        val parentConsumed = if (isAttached) {
            findNearestParent()?.onPostFling(consumed + selfConsumed, available - selfConsumed)
                ?: Velocity.Zero
        } else {
            // Once detached, the ancestor recorded in onDetach stands in, so a fling that ends
            // after removal still reports upward.
            parentNode?.onPostFling(consumed + selfConsumed, available - selfConsumed) ?: Velocity.Zero
        }
        return selfConsumed + parentConsumed
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val parentConsumed = if (isAttached) findNearestParent()?.onPreFling(available) ?: Velocity.Zero else Velocity.Zero
        val selfConsumed = delegate.onPreFling(available - parentConsumed)
        return parentConsumed + selfConsumed
    }

    override fun onPreScroll(source: NestedScrollSource, available: Offset): Offset {
        // With available (0,100) and the ancestor taking (0,30), the delegate is offered (0,70).
        // If it takes (0,20), (0,50) is returned.
        val parentConsumed = if (isAttached) findNearestParent()?.onPreScroll(source, available) ?: Offset.Zero else Offset.Zero
        val selfConsumed = delegate.onPreScroll(source, available - parentConsumed)
        return parentConsumed + selfConsumed
    }

    override fun onAttach() {
        // Claims the helper for this node and points its scope provider at findCoroutineScope, so
        // later scope lookups follow the ancestor chain.
        with(scrollState) {
            preParent = this@NestedScrollNode
            postParent = null
            parentNode = null
            scopeProvider = { findCoroutineScope() }
            scope = createCoroutineScope()
        }
    }

    override fun onDetach() {
        // traverseAncestorsSameType stops at the first match, so parent ends up as the nearest
        // same-type ancestor or null.
        var parent: NestedScrollNode? = null
        traverseAncestorsSameType {
            parent = it
            TraversableNodes.StopTraversal
        }
        parentNode = parent
        with(scrollState) {
            postParent = parent
            // The helper is reset only if this node still holds it as preParent, so it is left
            // alone when another node has since attached with it.
            if (preParent === this@NestedScrollNode) {
                preParent = null
                scope = null
                scopeProvider = ScopeProviders.Default
            }
        }
    }

    fun findNearestParent(): NestedScrollNode? {
        if (!isAttached) return null
        if (!node.isAttached) {
            failPrecondition("visitAncestors called on an unattached node")
        }
        // Walks up the modifier chain, then the layout tree, looking for the closest node with the same
        // traversal key and class; 0x40000 is the kind bit of traversable nodes.
        var current: ModifierNode? = node.parent
        var layoutNode: LayoutNode? = requireLayoutNode()
        // Layout nodes whose aggregate child kind set lacks the bit hold no traversable node and
        // are skipped. After each layout node, the search resumes at its parent's tail modifier.
        while (layoutNode != null) {
            if ((layoutNode.nodes.head.aggregateChildKindSet and 0x40000) != 0) {
                while (current != null) {
                    if ((current.kindSet and 0x40000) != 0) {
                        var candidate: ModifierNode? = current
                        var stack: MutableVector<ModifierNode>? = null
                        while (candidate != null) {
                            if (candidate is KeyedTraversalNode) {
                                if (typeKey == candidate.typeKey && NestedScrollNode::class.java === candidate.javaClass) {
                                    return candidate as NestedScrollNode
                                }
                            }
                            // A delegating node with exactly one traversable delegate is descended
                            // into directly. With several, they are all pushed onto stack and
                            // examined in turn.
                            if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingNode) {
                                var delegateNode = candidate.delegate
                                var count = 0
                                while (delegateNode != null) {
                                    if ((delegateNode.kindSet and 0x40000) != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = delegateNode
                                        } else {
                                            if (stack == null) {
                                                stack = MutableVector(0, arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegateNode)
                                        }
                                    }
                                    delegateNode = delegateNode.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            candidate = stack.pop()
                        }
                    }
                    current = current.parent
                }
            }
            layoutNode = layoutNode.parent
            current = layoutNode?.nodes?.tail
        }
        return null
    }

    fun findCoroutineScope(): CoroutineScope {
        // The nearest ancestor's scope is resolved recursively and used when FlowHelper.isUsable
        // accepts it. Otherwise this helper's own scope is used, and with neither the call throws.
        val parentScope = findNearestParent()?.findCoroutineScope()
        return parentScope?.takeIf(FlowHelper::isUsable) ?: scrollState.scope
            ?: error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }
}
