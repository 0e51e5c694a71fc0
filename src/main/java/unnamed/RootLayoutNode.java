/*
 * Coordinator for a layout node. It draws and hit-tests the node's placed children in sorted order
 * and measures by resetting each child's usage and then running the node's measurer. Intrinsic
 * sizes come from the node's measure rules. A lookahead delegate (LayoutNode2) exists when the
 * node has a lookahead root or after ensureDelegate. When present, it answers alignment-line
 * queries and can supply constraints and positions in place of the arguments.
 */
package unnamed;

public final class RootLayoutNode extends LayoutCoordinator {
    /**
     * One shared paint with a 1-pixel stroke and style 1, used to outline this node when the owner
     * shows layout bounds.
     */
    public static final PollingController debugBoundsPaint;
    public final LayoutHolder layoutHolder;
    public LayoutNode2 delegateNode;

    static {
        PollingController paint = PaintFactory.create();
        int defaultValue = ColorValues.defaultValue;
        paint.setColor(ColorValues.boundsColor);
        paint.setStrokeWidth(1.0f);
        paint.setStyle(1);
        debugBoundsPaint = paint;
    }

    @Override
    public final TailNode getLayoutHolder() {
        return this.layoutHolder;
    }

    @Override
    public final void drawChildren(DrawCanvas canvas, DrawLayer layer) {
        LayoutNodes layoutNode = this.layoutNode;
        // requireOwner runs before any drawing, so drawing a node with no owner fails up front.
        NodeOwner owner = LayoutNodeUtils.requireOwner(layoutNode);
        InputQueue children = layoutNode.sortedChildren();
        Object[] objArr = children.items;
        int i = children.size;
        for (int i2 = 0; i2 < i; i2++) {
            LayoutNodes layoutNodes = (LayoutNodes) objArr[i2];
            if (layoutNodes.isPlaced()) {
                layoutNodes.draw(canvas, layer);
            }
        }
        if (((OwnerView) owner).getShowLayoutBounds()) {
            long j = this.measuredSize;
            // measuredSize holds the width in the high 32 bits and the height in the low 32 bits.
            // A half-pixel inset keeps the 1-pixel stroke inside the node: a 100×50 node gets a
            // rectangle from (0.5, 0.5) to (99.5, 49.5).
            canvas.drawRect(0.5f, 0.5f, ((int) (j >> 32)) - 0.5f, ((int) (j & 0xffffffffL)) - 0.5f, debugBoundsPaint);
        }
    }

    @Override
    public final PlacedDelegate getDelegate() {
        return this.delegateNode;
    }

    @Override
    public final void placeAt(long j, float f, LayerBlock layerBlock) {
        // When usesLookaheadPosition is set, the delegate's position is used and the passed
        // position j is ignored.
        if (this.usesLookaheadPosition) {
            PlacedDelegate delegate = getDelegate();
            placeSelf(delegate.position, f, layerBlock);
        } else {
            placeSelf(j, f, layerBlock);
        }
        // When suppressPlacedCallback is set, the measure pass is not told about the placement.
        if (this.suppressPlacedCallback) {
            return;
        }
        this.layoutNode.layoutDelegate.measurePass.onPlaced();
    }

    public RootLayoutNode(LayoutNodes layoutNode) {
        super(layoutNode);
        LayoutHolder holder = new LayoutHolder();
        holder.state = 0;
        this.layoutHolder = holder;
        this.layoutHolder.owner = this;
        // The delegate is created eagerly only for nodes with a lookahead root; ensureDelegate
        // creates it later for others.
        this.delegateNode = (layoutNode.lookaheadRoot != null ? new LayoutNode2(this) : null);
    }

    @Override
    public final int alignmentLineOf(FunctionWrapper alignmentLine) {
        LayoutNode2 delegate = this.delegateNode;
        if (delegate != null) {
            return delegate.alignmentLineOf(alignmentLine);
        }
        MeasurePass measurePass = this.layoutNode.layoutDelegate.measurePass;
        AlignmentTracker tracker = measurePass.alignmentTracker;
        if (!measurePass.isLayingOut) {
            if (measurePass.node.layoutState == LayoutState2.Measuring) {
                tracker.queriedDuringMeasure = true;
                if (tracker.isActive) {
                    measurePass.layoutPending = true;
                    measurePass.layoutRequested = true;
                }
            } else {
                tracker.queriedDuringLayout = true;
            }
        }
        CoordinatorState coordinatorState = measurePass.coordinator();
        boolean z = coordinatorState.placingForAlignment;
        // The previous flag is saved and restored, so a nested query does not clear an outer
        // caller's setting.
        coordinatorState.placingForAlignment = true;
        measurePass.layoutChildren();
        coordinatorState.placingForAlignment = z;
        Integer num = (Integer) tracker.values.get(alignmentLine);
        return num != null ? num.intValue() : Integer.MIN_VALUE;
    }

    @Override
    public final void ensureDelegate() {
        if (this.delegateNode == null) {
            this.delegateNode = new LayoutNode2(this);
        }
    }

    @Override
    public final void hitTestChildren(HitTestSource hitTestSource, long j, HitTestResult hitTestResult, int i, boolean z) {
        LayoutNodes layoutNode = this.layoutNode;
        boolean z2 = false;
        // Children are tested when the point is inside the bounds. Outside the bounds, they are
        // tested only when i is 1 and the touch-target distance is finite (its absolute bits are
        // below those of infinity), and then with z forced to false.
        if (hitTestSource.shouldHitTestChildren(layoutNode)) {
            if (!isInBounds(j)) {
                if (i == 1 && (Float.floatToRawIntBits(touchTargetDistance(j, touchTargetSize())) & Integer.MAX_VALUE) < 2139095040) {
                    z = false;
                    z2 = true;
                }
            } else {
                z2 = true;
            }
        }
        if (z2) {
            // hitDepth is restored after the loop, so child tests do not leave the result's depth
            // changed.
            int size = hitTestResult.hitDepth;
            InputQueue children = layoutNode.sortedChildren();
            Object[] objArr = children.items;
            int i2 = children.size;
            // Children are visited from the topmost one down.
            for (int i3 = i2 - 1; i3 >= 0; i3--) {
                LayoutNodes layoutNodes = (LayoutNodes) objArr[i3];
                if (layoutNodes.isPlaced()) {
                    hitTestSource.hitTest(layoutNodes, j, hitTestResult, i, z);
                    long distance = hitTestResult.packedDistance();
                    // The loop stops early only when the latest distance is negative, bit one is
                    // set, bit two is clear, and the source declines to continue.
                    if (PackedPointUtils.floatFromPacked(distance) < 0.0f) {
                        if (PackedPointUtils.isBitOneSet(distance) && !PackedPointUtils.isBitTwoSet(distance) && !hitTestSource.shouldContinue(hitTestResult, layoutNodes)) {
                            break;
                        }
                    }
                }
            }
            hitTestResult.hitDepth = size;
        }
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        // All four intrinsic queries follow this pattern: the node's measure rules are given the
        // node's inner coordinator and layout direction.
        MeasureHost host = this.layoutNode.measureHost();
        MeasureRules rules = host.measureRules();
        LayoutNodes layoutNodes = (LayoutNodes) host.node;
        return rules.maxIntrinsicHeight((LayoutCoordinator) layoutNodes.nodeChain.innerCoordinator, layoutNodes.layoutDirection(), i);
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        MeasureHost host = this.layoutNode.measureHost();
        MeasureRules rules = host.measureRules();
        LayoutNodes layoutNodes = (LayoutNodes) host.node;
        return rules.maxIntrinsicWidth((LayoutCoordinator) layoutNodes.nodeChain.innerCoordinator, layoutNodes.layoutDirection(), i);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        MeasureHost host = this.layoutNode.measureHost();
        MeasureRules rules = host.measureRules();
        LayoutNodes layoutNodes = (LayoutNodes) host.node;
        return rules.minIntrinsicHeight((LayoutCoordinator) layoutNodes.nodeChain.innerCoordinator, layoutNodes.layoutDirection(), i);
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        MeasureHost host = this.layoutNode.measureHost();
        MeasureRules rules = host.measureRules();
        LayoutNodes layoutNodes = (LayoutNodes) host.node;
        return rules.minIntrinsicWidth((LayoutCoordinator) layoutNodes.nodeChain.innerCoordinator, layoutNodes.layoutDirection(), i);
    }

    @Override
    public final Measured measureAt(long j) {
        // With lookahead constraints in use, the delegate's constraints replace the passed j.
        if (this.usesLookaheadConstraints) {
            Measured delegate = this.delegateNode;
            j = delegate.constraints;
        }
        applyConstraints(j);
        LayoutNodes layoutNodes = this.layoutNode;
        InputQueue children = layoutNodes.children();
        Object[] objArr = children.items;
        int i = children.size;
        // Each child's usage is reset to NotUsed before the node's measurer runs.
        for (int i2 = 0; i2 < i; i2++) {
            ((LayoutNodes) objArr[i2]).layoutDelegate.measurePass.usage = UsageState.NotUsed;
        }
        setMeasureResult(layoutNodes.measurer.measure(this, layoutNodes.layoutDirection(), j));
        onMeasured();
        // The coordinator itself is the Measured result once its measure result is set.
        return this;
    }
}
