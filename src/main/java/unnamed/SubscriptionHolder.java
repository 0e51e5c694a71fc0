/*
 * Modifier node holding a NodeRef. Z0 calls k and then c on the reference's a with this node, a1
 * calls only k, and W0 returns false.
 */
package unnamed;

public final class SubscriptionHolder extends ModifierNode {

    public NodeRef registration;

    public SubscriptionHolder(NodeRef nodeRef) {
        this.registration = nodeRef;
    }

    @Override // unnamed.ModifierNode
    public final boolean W0() {
        return false;
    }

    @Override // unnamed.ModifierNode
    public final void Z0() {
        NodeRef nodeRef = this.registration;
        // k is called before c on every Z0, and a null registration turns both steps into no-ops.
        if (nodeRef != null) {
            nodeRef.a.k(this);
        }
        if (nodeRef != null) {
            nodeRef.a.c(this);
        }
        this.registration = nodeRef;
    }

    @Override // unnamed.ModifierNode
    public final void a1() {
        NodeRef nodeRef = this.registration;
        if (nodeRef != null) {
            nodeRef.a.k(this);
        }
    }
}
