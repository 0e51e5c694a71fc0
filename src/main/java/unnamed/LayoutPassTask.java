/*
 * Runs one of three actions against a yi6 delegate, chosen by the kind fixed at construction, and
 * returns the shared iab.a value in every case. Kind 0 passes delegate.J0 to the placeable from
 * delegate.f. Kind 1 runs a child layout pass: it resets each child's order and flags, runs
 * delegate.e().z0().a() with a flag temporarily overridden on each child, restores that flag, then
 * reconciles children whose order changed. Any other kind places the delegate's placeable in a
 * placement scope at its stored position.
 */
package unnamed;

import java.util.Collection;

public final class LayoutPassTask implements yo4 {
    public final int kind;
    public final yi6 delegate;

    public LayoutPassTask(yi6 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        iab unit = iab.a;
        yi6 delegate = this.delegate;
        switch (this.kind) {
            case 0:
                delegate.f.a().x(delegate.J0);
                return unit;
            case 1: {
                zx5 layoutDelegate = delegate.f;
                layoutDelegate.i = 0;
                vx5 owner = layoutDelegate.a;
                // Remember the previous place order and mark every child as not yet placed
                yw6 children = owner.A();
                Object[] content = children.a;
                int count = children.c;
                for (int i = 0; i < count; i++) {
                    yi6 child = ((vx5) content[i]).P0.p;
                    child.B = child.H;
                    child.H = Integer.MAX_VALUE;
                    child.B0 = false;
                    if (child.Q == tx5.InLayoutBlock) {
                        child.Q = tx5.NotUsed;
                    }
                }
                yw6 children2 = owner.A();
                Object[] content2 = children2.a;
                int count2 = children2.c;
                // Clears each child's F0.d; the last loop copies F0.d into F0.e, so e ends up
                // holding whatever d was set to during the pass.
                for (int i = 0; i < count2; i++) {
                    ((vx5) content2[i]).P0.p.F0.d = false;
                }
                Collection collection = owner.n();
                int collectionSize = collection.size();
                // Created lazily, so a pass in which no child had Z set allocates nothing, and the
                // restore step then gives every child false.
                dw6 placedChildren = null;
                for (int i = 0; i < collectionSize; i++) {
                    vx5 child = (vx5) ((bw6) collection).get(i);
                    // Records each child whose Z flag is already set before that flag is
                    // overwritten with the delegate's own Z for the duration of z0().a().
                    if (((p37) child.O0.e).Z) {
                        if (placedChildren == null) {
                            placedChildren = new dw6();
                        }
                        placedChildren.b(child);
                    }
                    ((p37) child.O0.e).Z = delegate.e().Z;
                }
                delegate.e().z0().a();
                // Restore the flag only for children that had it before the layout pass
                Collection collection2 = owner.n();
                int collectionSize2 = collection2.size();
                for (int i = 0; i < collectionSize2; i++) {
                    vx5 child = (vx5) ((bw6) collection2).get(i);
                    boolean placed;
                    if (placedChildren != null) {
                        placed = placedChildren.f(child);
                    } else {
                        placed = false;
                    }
                    ((p37) child.O0.e).Z = placed;
                }
                // Children whose place order changed are re-sorted; children no longer placed are hidden
                yw6 children3 = owner.A();
                Object[] content3 = children3.a;
                int count3 = children3.c;
                for (int i = 0; i < count3; i++) {
                    vx5 child = (vx5) content3[i];
                    zx5 childDelegate = child.P0;
                    // B holds the order saved by the first loop; any difference from v() calls
                    // owner.P() and owner.D() once for each changed child.
                    if (childDelegate.p.B != child.v()) {
                        owner.P();
                        owner.D();
                        // Integer.MAX_VALUE is the sentinel the first loop writes, so this branch
                        // picks children that got no new order during the pass; q.j0(false) runs
                        // only when c is set or ksd.c(child) holds, while p.o0() runs for every
                        // such child.
                        if (child.v() == Integer.MAX_VALUE) {
                            if (childDelegate.c || ksd.c(child)) {
                                childDelegate.q.j0(false);
                            }
                            childDelegate.p.o0();
                        }
                    }
                }
                yw6 children4 = owner.A();
                Object[] content4 = children4.a;
                int count4 = children4.c;
                for (int i = 0; i < count4; i++) {
                    wx5 lines = ((vx5) content4[i]).P0.p.F0;
                    lines.e = lines.d;
                }
                return unit;
            }
            default: {
                zx5 layoutDelegate = delegate.f;
                re6 outer = layoutDelegate.a().G0;
                // Prefers the placement scope of the outer G0 node; when G0 is null it asks the
                // owner obtained through yx5.a for its scope.
                b28 placementScope = outer != null ? outer.x0 : ((zh) yx5.a(layoutDelegate.a)).getPlacementScope();
                ap4 layerBlock = delegate.O0;
                // Both branches call placementScope.f(placeable) first and then place at ai5.c(P0,
                // placeable.e) with the float Q0; the only difference is passing the O0 layer
                // block or null.
                if (layerBlock == null) {
                    c28 placeable = layoutDelegate.a();
                    long j = delegate.P0;
                    float f = delegate.Q0;
                    placementScope.f(placeable);
                    placeable.b0(ai5.c(j, placeable.e), f, null);
                } else {
                    c28 placeable2 = layoutDelegate.a();
                    long j2 = delegate.P0;
                    float f2 = delegate.Q0;
                    placementScope.f(placeable2);
                    placeable2.b0(ai5.c(j2, placeable2.e), f2, layerBlock);
                }
                return unit;
            }
        }
    }
}
