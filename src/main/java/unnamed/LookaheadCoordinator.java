/*
 * Layout coordinator that wraps one layout modifier and passes measuring, intrinsics, placement,
 * alignment lines and drawing on to the next coordinator, F0. When the modifier node has bit 512
 * set in a.c, it keeps a ModifierCache. Intrinsics and measuring then go through the cache's
 * LayoutNode3 via h1, and placing compares lookahead sizes with real ones. Without the bit, calls
 * go straight to the IntrinsicMeasurePolicy. The lookahead delegate exists only when the layout
 * node's H is non-null, or after Y0. x must run before b0, so that the sizes and the cache's c
 * flag are current when placing.
 */
package unnamed;

public final class LookaheadCoordinator extends NodeCoordinator {
    /**
     * One paint shared by all instances, set up once in the class initializer and used only for
     * the bounds outline in t1.
     */
    public static final PollingController outlinePaint;
    /**
     * Constraints from the lookahead pass. When E0 is set, x measures with these instead of its
     * argument, and it compares incoming constraints against them to decide cache.c.
     */
    public Constraints lookaheadConstraints;
    public IntrinsicMeasurePolicy layoutModifier;
    public LookaheadDelegate lookaheadDelegate;
    /**
     * Non-null exactly when the current modifier node has bit 512 in a.c. It holds the modifier as
     * b and the needs-approach flag as c.
     */
    public ModifierCache cache;

    static {
        PollingController paint = PaintFactory.a();
        int colorIndex = ColorValues.i;
        paint.G(ColorValues.f);
        paint.N(1.0f);
        paint.O(1);
        outlinePaint = paint;
    }

    public LookaheadCoordinator(LayoutNodes layoutNode, IntrinsicMeasurePolicy layoutModifier) {
        super(layoutNode);
        this.layoutModifier = layoutModifier;
        // Without H, no lookahead delegate is made here; Y0 can add one later.
        this.lookaheadDelegate = layoutNode.H != null ? new LookaheadDelegate(this) : null;
        this.cache = (((ModifierNode2) layoutModifier).a.c & 512) != 0 ? new ModifierCache(this, (LayoutNode3) layoutModifier) : null;
    }

    public final void setLayoutModifier(IntrinsicMeasurePolicy layoutModifier) {
        // An equal modifier leaves the cache as it is. A changed modifier with bit 512 reuses the
        // existing cache by swapping its b, so the cache object survives modifier updates; without
        // the bit, the cache is dropped.
        if (!layoutModifier.equals(this.layoutModifier)) {
            if ((((ModifierNode2) layoutModifier).a.c & 512) != 0) {
                LayoutNode3 layoutNode = (LayoutNode3) layoutModifier;
                ModifierCache cache = this.cache;
                if (cache != null) {
                    cache.b = layoutNode;
                } else {
                    cache = new ModifierCache(this, layoutNode);
                }
                this.cache = cache;
            } else {
                this.cache = null;
            }
        }
        this.layoutModifier = layoutModifier;
    }

    @Override
    public final int V(int width) {
        // Minimum intrinsic height for a width. With a cache, and a wrapped coordinator whose
        // lookahead delegate reports w0(), h1 measures under an IntrinsicWrapper; otherwise the
        // wrapped coordinator answers. Without a cache, the policy's t0 answers.
        ModifierCache cache = this.cache;
        if (cache != null) {
            LayoutNode3 layoutNode = cache.b;
            Density2 density = F0;
            density.getClass();
            NodeCoordinator coordinator = layoutNode.a.B;
            coordinator.getClass();
            LayoutNode2 lookahead = coordinator.b1();
            // With a cache present, the wrapped coordinator must have a lookahead delegate; a null
            // one throws NullPointerException here.
            lookahead.getClass();
            if (lookahead.w0()) {
                IntrinsicWrapper measureSpec = new IntrinsicWrapper(density, IntrinsicBound.Min, SizeDimension.Height, 2);
                // Only the width goes into these constraints, and the height of the h1 result is
                // the answer.
                long constraints = InsetsFactory.b(0, width, 0, 0, 13);
                return layoutNode.h1(new DirectionalScope(cache, cache.getLayoutDirection()), measureSpec, constraints).getHeight();
            }
            return density.V(width);
        }
        IntrinsicMeasurePolicy policy = this.layoutModifier;
        NodeCoordinator coordinator = F0;
        coordinator.getClass();
        return policy.t0(this, coordinator, width);
    }

    @Override
    public final void Y0() {
        // Creates the delegate lazily and never replaces an existing one.
        if (this.lookaheadDelegate == null) {
            this.lookaheadDelegate = new LookaheadDelegate(this);
        }
    }

    @Override
    public final void b0(long position, float alpha, Function1 block) {
        // While D0 is set, the lookahead delegate's position D0 is used instead of the given
        // position.
        if (D0) {
            LayoutNode2 lookahead = b1();
            lookahead.getClass();
            u1(lookahead.D0, alpha, block);
        } else {
            u1(position, alpha, block);
        }
        // Everything below runs only when Y is false.
        if (!Y) {
            p1();
            NodeCoordinator coordinator = this.F0;
            coordinator.getClass();
            ModifierCache cache = this.cache;
            if (cache != null) {
                this.lookaheadDelegate.getClass();
                boolean placeWithLookahead;
                // placeWithLookahead ends true only if three things hold: cache.c is false, this
                // coordinator's lookahead size equals its measured size c, and the wrapped
                // coordinator's lookahead size equals its own c. A missing delegate hands a null
                // size to PackedIntSize.a.
                if (!cache.c) {
                    long measuredSize = this.c;
                    LayoutNode2 lookaheadDelegate = this.lookaheadDelegate;
                    PackedIntSize size = null;
                    PackedIntSize ownLookaheadSize;
                    if (lookaheadDelegate != null) {
                        long lookaheadSize = lookaheadDelegate.P0();
                        ownLookaheadSize = new PackedIntSize(lookaheadSize);
                    } else {
                        ownLookaheadSize = null;
                    }
                    if (PackedIntSize.a(ownLookaheadSize, measuredSize)) {
                        long wrappedSize = coordinator.c;
                        LayoutNode2 lookahead = coordinator.b1();
                        if (lookahead != null) {
                            long lookaheadSize = lookahead.P0();
                            size = new PackedIntSize(lookaheadSize);
                        }
                        if (PackedIntSize.a(size, wrappedSize)) {
                            placeWithLookahead = true;
                        } else {
                            placeWithLookahead = false;
                        }
                    } else {
                        placeWithLookahead = false;
                    }
                } else {
                    placeWithLookahead = false;
                }
                coordinator.D0 = placeWithLookahead;
            }
            // The wrapped coordinator takes this Z only while z0().a() places the measure result,
            // then gets its own value back. Its D0 is cleared afterwards, so the flag lasts for
            // this one placement.
            boolean savedFlag = coordinator.Z;
            coordinator.Z = this.Z;
            z0().a();
            coordinator.Z = savedFlag;
            coordinator.D0 = false;
        }
    }

    @Override
    public final LayoutNode2 b1() {
        return this.lookaheadDelegate;
    }

    @Override
    public final int c(int width) {
        // Maximum intrinsic height for a width, routed the same way as V, with the policy's j0 as
        // the fallback.
        ModifierCache cache = this.cache;
        if (cache != null) {
            LayoutNode3 layoutNode = cache.b;
            Density2 density = F0;
            density.getClass();
            NodeCoordinator coordinator = layoutNode.a.B;
            coordinator.getClass();
            LayoutNode2 lookahead = coordinator.b1();
            lookahead.getClass();
            if (lookahead.w0()) {
                IntrinsicWrapper measureSpec = new IntrinsicWrapper(density, IntrinsicBound.Max, SizeDimension.Height, 2);
                long constraints = InsetsFactory.b(0, width, 0, 0, 13);
                return layoutNode.h1(new DirectionalScope(cache, cache.getLayoutDirection()), measureSpec, constraints).getHeight();
            }
            return density.c(width);
        }
        IntrinsicMeasurePolicy policy = this.layoutModifier;
        NodeCoordinator coordinator = F0;
        coordinator.getClass();
        return policy.j0(this, coordinator, width);
    }

    @Override
    public final ModifierNode2 d1() {
        return ((ModifierNode2) this.layoutModifier).a;
    }

    @Override
    public final int j0(FunctionWrapper alignmentLine) {
        // With a lookahead delegate, the line is read from its H0 map, and a line that is not
        // found gives Integer.MIN_VALUE. Otherwise AlignmentCalculator.a computes it.
        LayoutNode2 lookaheadDelegate = this.lookaheadDelegate;
        if (lookaheadDelegate != null) {
            IntIndexMap map = lookaheadDelegate.H0;
            int index = map.d(alignmentLine);
            if (index >= 0) {
                return map.c[index];
            }
            return Integer.MIN_VALUE;
        }
        return AlignmentCalculator.a(this, alignmentLine);
    }

    @Override
    public final int n(int height) {
        // Minimum intrinsic width for a height. Only the height goes into the constraints, and the
        // width of the h1 result is returned; the fallback is the policy's E0.
        ModifierCache cache = this.cache;
        if (cache != null) {
            LayoutNode3 layoutNode = cache.b;
            Density2 density = F0;
            density.getClass();
            NodeCoordinator coordinator = layoutNode.a.B;
            coordinator.getClass();
            LayoutNode2 lookahead = coordinator.b1();
            lookahead.getClass();
            if (lookahead.w0()) {
                IntrinsicWrapper measureSpec = new IntrinsicWrapper(density, IntrinsicBound.Min, SizeDimension.Width, 2);
                long constraints = InsetsFactory.b(0, 0, 0, height, 7);
                return layoutNode.h1(new DirectionalScope(cache, cache.getLayoutDirection()), measureSpec, constraints).getWidth();
            }
            return density.n(height);
        }
        IntrinsicMeasurePolicy policy = this.layoutModifier;
        NodeCoordinator coordinator = F0;
        coordinator.getClass();
        return policy.E0(this, coordinator, height);
    }

    @Override
    public final int q(int height) {
        // Maximum intrinsic width for a height, built as in n, with the policy's i as the
        // fallback.
        ModifierCache cache = this.cache;
        if (cache != null) {
            LayoutNode3 layoutNode = cache.b;
            Density2 density = F0;
            density.getClass();
            NodeCoordinator coordinator = layoutNode.a.B;
            coordinator.getClass();
            LayoutNode2 lookahead = coordinator.b1();
            lookahead.getClass();
            if (lookahead.w0()) {
                IntrinsicWrapper measureSpec = new IntrinsicWrapper(density, IntrinsicBound.Max, SizeDimension.Width, 2);
                long constraints = InsetsFactory.b(0, 0, 0, height, 7);
                return layoutNode.h1(new DirectionalScope(cache, cache.getLayoutDirection()), measureSpec, constraints).getWidth();
            }
            return density.q(height);
        }
        IntrinsicMeasurePolicy policy = this.layoutModifier;
        NodeCoordinator coordinator = F0;
        coordinator.getClass();
        return policy.i(this, coordinator, height);
    }

    @Override
    public final void t1(ColorValues2 canvas, GraphicsLayerHandle layer) {
        NodeCoordinator coordinator = this.F0;
        coordinator.getClass();
        // The wrapped coordinator draws first, so the outline below lies on top of its content.
        coordinator.W0(canvas, layer);
        boolean showLayoutBounds = ((ComposeOwnerView) LayoutNodeUtils.a(C0)).getShowLayoutBounds();
        if (showLayoutBounds) {
            NodeCoordinator other = this.F0;
            // The outline is drawn only when this coordinator differs in size from the wrapped
            // one, or the wrapped one sits at a nonzero offset P0.
            if (other != null && (!PackedIntSize.b(this.c, other.c) || !IntOffset.a(other.P0, 0L))) {
                long c1 = this.c;
                // c packs the width in its high 32 bits and the height in its low 32. For a 100×40
                // size the rectangle runs from (0.5, 0.5) to (99.5, 39.5), half a pixel inside
                // each edge.
                canvas.f(0.5f, 0.5f, (int) (c1 >> 32) - 0.5f, (int) (c1 & 0xFFFFFFFFL) - 0.5f, outlinePaint);
            }
        }
    }

    @Override
    public final PlaceableBase x(long constraintBits) {
        // In the E0 pass, the stored lookaheadConstraints replace the argument. When none are
        // stored, InlineChecks.m gets the message and nothing is measured.
        boolean lookingAhead = E0;
        PackedIntSize size = null;
        if (lookingAhead) {
            Constraints constraints = this.lookaheadConstraints;
            if (constraints == null) {
                InlineChecks.m("Lookahead constraints cannot be null in approach pass.");
                return null;
            }
            constraintBits = constraints.a;
        }
        // g0 records the constraints actually used, before any measuring.
        g0(constraintBits);
        ModifierCache cache = this.cache;
        MeasuredResult measured;
        if (cache != null) {
            LayoutNode3 layoutNode = cache.b;
            LayoutNode2 lookaheadDelegate = cache.a.lookaheadDelegate;
            lookaheadDelegate.getClass();
            MeasuredResult lookaheadResult = lookaheadDelegate.z0();
            lookaheadResult.getWidth();
            lookaheadResult.getHeight();
            boolean needsApproach = true;
            // Approach is skipped only when the incoming constraints equal the stored lookahead
            // constraints and the three B0 checks do not all hold. In every other case cache.c
            // becomes true.
            if ((!layoutNode.B0.k() || !layoutNode.B0.f().a() || !layoutNode.B0.f().b.a()) && lookaheadConstraints != null && constraintBits == lookaheadConstraints.a) {
                needsApproach = false;
            }
            cache.c = needsApproach;
            if (!needsApproach) {
                NodeCoordinator coordinator = this.F0;
                coordinator.getClass();
                // E0 on the wrapped coordinator is set only for the h1 call and is reset right
                // after it.
                coordinator.E0 = true;
            }
            NodeCoordinator coordinator = this.F0;
            coordinator.getClass();
            measured = layoutNode.h1(cache, coordinator, constraintBits);
            NodeCoordinator other = this.F0;
            other.getClass();
            other.E0 = false;
            boolean hasSameSize = true;
            // Compares the measured size with the lookahead delegate's a and b; a null delegate
            // throws NullPointerException here.
            if ((measured.getWidth() != this.lookaheadDelegate.a) || (measured.getHeight() != this.lookaheadDelegate.b)) {
                hasSameSize = false;
            }
            if (!cache.c) {
                PlaceableBase coordinatorSize = this.F0;
                coordinatorSize.getClass();
                long coordinatorValue = coordinatorSize.c;
                NodeCoordinator coordinator2 = this.F0;
                coordinator2.getClass();
                LayoutNode2 lookahead = coordinator2.b1();
                if (lookahead != null) {
                    long lookaheadSize = lookahead.P0();
                    size = new PackedIntSize(lookaheadSize);
                }
                // When no approach is needed and the wrapped coordinator still matches its
                // lookahead size, a size change here is passed on by wrapping the result in
                // SizedDelegate.
                if (PackedIntSize.a(size, coordinatorValue) && !hasSameSize) {
                    measured = new SizedDelegate(measured, this);
                }
            }
        } else {
            IntrinsicMeasurePolicy policy = this.layoutModifier;
            NodeCoordinator coordinator = F0;
            coordinator.getClass();
            measured = policy.e(this, coordinator, constraintBits);
        }
        // x1 stores the result, o1 runs, and the coordinator itself is returned as the placeable.
        x1(measured);
        o1();
        return this;
    }
}
