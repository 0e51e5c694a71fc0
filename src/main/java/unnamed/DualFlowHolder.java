/*
 * Extends HolderBase with two FlowSlot fields, each created with the holder and never replaced.
 */
package unnamed;

public final class DualFlowHolder extends HolderBase {
    public final FlowSlot first = new FlowSlot();
    public final FlowSlot second = new FlowSlot();
}
