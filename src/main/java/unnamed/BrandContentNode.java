/*
 * Modifier node that keeps a scale, a brush and a shape, and builds a state-flow holder from a
 * SwitchFunction3 with selector 18. It exposes the stored shape to semantics and neither clears
 * nor merges descendants.
 */
package unnamed;

public final class BrandContentNode extends FragmentBase implements ClipModifier {

    public OutlineCache borderCache;

    public float scale;

    public PaintBrush style;

    public CardShape onTap;

    public final SharedFlowHolder nodeState;


    public BrandContentNode(float f, PaintBrush brush, CardShape cardShape) {
        scale = f;
        style = brush;
        onTap = cardShape;
        // The holder is attached to this node before nodeState stores it, so the field never holds
        // an unattached holder.
        SharedFlowHolder newStateFlowHolder = FlowHelpers.newStateFlowHolder(new SwitchFunction3(this, 18));
        attach(newStateFlowHolder);
        nodeState = newStateFlowHolder;
    }

    @Override
    public final void applySemantics(ElementWriter modifierLocalReadScope) {
        StatementBinder.bind(modifierLocalReadScope, onTap);
    }

    @Override
    public final boolean clearsDescendants() {
        return false;
    }

    @Override
    public final boolean mergesDescendants() {
        return false;
    }
}
