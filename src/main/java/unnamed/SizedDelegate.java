/*
 * Layout spec that forwards reset, the alignment lines and the three function getters to a
 * delegate but reports its own width and height. Both are copied once from the coordinator's
 * lookahead delegate at construction, so later changes to that delegate's size are not seen.
 */
package unnamed;

import java.util.Map;

public final class SizedDelegate implements LayoutSpec {
    public final LayoutSpec delegate;
    public final int width;
    public final int height;

    public SizedDelegate(LayoutSpec delegate, LookaheadCoordinator coordinator) {
        this.delegate = delegate;
        IntRange lookahead = coordinator.lookaheadDelegate;
        // Throws NullPointerException here when the coordinator has no lookahead delegate.
        lookahead.getClass();
        this.width = lookahead.width;
        IntRange lookahead2 = coordinator.lookaheadDelegate;
        lookahead2.getClass();
        this.height = lookahead2.height;
    }

    @Override // unnamed.LayoutSpec
    public final void reset() {
        this.delegate.reset();
    }

    @Override // unnamed.LayoutSpec
    public final Map alignmentLines() {
        return this.delegate.alignmentLines();
    }

    @Override // unnamed.LayoutSpec
    public final Function1 lookupFn() {
        return this.delegate.lookupFn();
    }

    @Override // unnamed.LayoutSpec
    public final BinaryLambda rawFn() {
        return this.delegate.rawFn();
    }

    @Override // unnamed.LayoutSpec
    public final Function1 lookaheadFn() {
        return this.delegate.lookaheadFn();
    }

    @Override // unnamed.LayoutSpec
    public final int getHeight() {
        return this.height;
    }

    @Override // unnamed.LayoutSpec
    public final int getWidth() {
        return this.width;
    }
}
