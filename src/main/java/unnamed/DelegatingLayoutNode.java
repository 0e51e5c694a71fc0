/*
 * Wraps another LayoutNode and forwards every lifecycle, child, placement, activity and direction
 * call to it unchanged. It substitutes its own objects in three places: getLayoutDelegate and
 * getItem return the modifier node, and getRenderSurface returns a MeasureScope2 built at
 * construction.
 */
package unnamed;

import java.util.ArrayList;

public final class DelegatingLayoutNode implements LayoutNode {
    public final LayoutNode delegate;
    public final ModifierNodeDelegate modifierNode;
    public final MeasureScope2 measurableScope;

    public DelegatingLayoutNode(LayoutNode delegate, ModifierNodeDelegate modifierNode) {
        this.delegate = delegate;
        this.modifierNode = modifierNode;
        LayoutDirection layoutDirection = modifierNode.layoutDirection;
        // The scope wraps the delegate's surface with the density of the modifier node's
        // layoutDirection, read once here; later setLayoutDirection calls go only to the delegate
        // and do not rebuild it.
        this.measurableScope = new MeasureScope2(delegate.getRenderSurface(), layoutDirection.getDensity());
    }

    /**
     * The modifier node serves as both layout delegate and item, so callers get it here rather
     * than the wrapped node's own.
     */
    @Override // unnamed.LayoutNode
    public final LayoutDelegate getLayoutDelegate() {
        return this.modifierNode;
    }

    @Override // unnamed.LayoutNode
    public final ListenerRegistry2 getListenerRegistry() {
        return this.delegate.getListenerRegistry();
    }

    @Override // unnamed.LayoutNode
    public final void prepare(PlaybackItem item) {
        this.delegate.prepare(item);
    }

    @Override // unnamed.LayoutNode
    public final boolean isAttached() {
        return this.delegate.isAttached();
    }

    @Override // unnamed.LayoutNode
    public final void update(PlaybackItem item) {
        this.delegate.update(item);
    }

    @Override // unnamed.LayoutNode
    public final RenderSurface getRenderSurface() {
        return this.measurableScope;
    }

    /**
     * The direction is read from the delegate, not from the modifier node whose direction set the
     * scope's density.
     */
    @Override // unnamed.LayoutNode
    public final LayoutDirection getLayoutDirection() {
        return this.delegate.getLayoutDirection();
    }

    @Override // unnamed.LayoutNode
    public final void attach(PlaybackItem item) {
        this.delegate.attach(item);
    }

    @Override // unnamed.LayoutNode
    public final void setLayoutDirection(LayoutDirection layoutDirection) {
        this.delegate.setLayoutDirection(layoutDirection);
    }

    @Override // unnamed.LayoutNode
    public final void setActive(boolean z) {
        this.delegate.setActive(z);
    }

    @Override // unnamed.LayoutNode
    public final boolean isPlaced() {
        return this.delegate.isPlaced();
    }

    @Override // unnamed.LayoutNode
    public final void addChildren(ArrayList children) {
        this.delegate.addChildren(children);
    }

    @Override // unnamed.LayoutNode
    public final void removeChildren(ArrayList children) {
        this.delegate.removeChildren(children);
    }

    @Override // unnamed.LayoutNode
    public final boolean isValid() {
        return this.delegate.isValid();
    }

    @Override // unnamed.LayoutNode
    public final void setPlaced(boolean z) {
        this.delegate.setPlaced(z);
    }

    @Override // unnamed.LayoutNode
    public final Item getItem() {
        return this.modifierNode;
    }

    @Override // unnamed.LayoutNode
    public final void detach(PlaybackItem item) {
        this.delegate.detach(item);
    }

    @Override // unnamed.LayoutNode
    public final DrawResult release() {
        return this.delegate.release();
    }
}
