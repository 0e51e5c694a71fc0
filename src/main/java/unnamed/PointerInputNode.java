/*
 * Modifier node that serves bring-into-view requests. onUpdate records that layout coordinates
 * have arrived. bringChildIntoView runs a scoped coroutine over the child coordinator and its
 * bounds provider. resolveChildBounds maps the provided rectangle into this node's coordinates,
 * and only does so once the node is attached and has been updated.
 */
package unnamed;

public final class PointerInputNode extends ModifierNode2 implements BringIntoViewHandler, TouchDispatchListener {
    public PointerInputTarget pointerInput;
    public boolean pendingUpdate;

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onUpdate(LayoutCoordinates coordinates) {
        // Set on each coordinate update; resolveChildBounds returns null until this flag is true.
        this.pendingUpdate = true;
    }

    @Override
    public final Object bringChildIntoView(NodeCoordinator coordinator, ProcessingCallbacks boundsProvider, InterceptedContinuation continuation) {
        ActionDispatcher2 dispatcher = new ActionDispatcher2(this, coordinator, boundsProvider, 8);
        Object result = FlowHelper.runScoped(new MultiTaskCoroutine2(this, coordinator, boundsProvider, dispatcher, null, 3), continuation);
        // Passes COROUTINE_SUSPENDED through while the work is suspended, and otherwise returns
        // Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    public static final FloatBounds resolveChildBounds(final PointerInputNode pointerInputNode, NodeCoordinator coordinator, final ProcessingCallbacks boundsProvider) {
        if (pointerInputNode.isAttached && pointerInputNode.pendingUpdate) {
            NodeCoordinator ownCoordinator = NodeUtils.requireCoordinator(pointerInputNode);
            // A detached child cannot be measured against this node, so the result is null.
            if (!coordinator.getNode().isAttached) {
                coordinator = null;
            }
            if (coordinator == null) {
                return null;
            }
            FloatBounds rect = (FloatBounds) boundsProvider.invoke();
            if (rect != null) {
                // Offsets the rectangle by the child's top-left in this node's space; a child at
                // (10, 20) maps (0, 0, 5, 5) to (10, 20, 15, 25).
                return rect.translate(ownCoordinator.localBoundsOf(coordinator, false).getTopLeft());
            }
            return null;
        }
        return null;
    }
}
