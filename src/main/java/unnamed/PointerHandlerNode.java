/*
 * A modifier node that passes every pointer input event to its replaceable handler function.
 */
package unnamed;

public final class PointerHandlerNode extends ModifierNode2 implements PointerInputNode {
    public Function1 handler;

    @Override // unnamed.PointerInputNode
    public final void onPointerInput(NodeCoordinator nodeCoordinator) {
        this.handler.invoke(nodeCoordinator);
    }
}
