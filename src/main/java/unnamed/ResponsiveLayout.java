/*
 * Lays out a list of items for the available area as a composable body. It reads width and height
 * from the scope, picks compact or regular sizes, and emits one of two list arrangements. Item
 * renderers and the selection effect for each arrangement are remembered in the composer. They are
 * rebuilt only when one of their keyed inputs changes. selectedIndex feeds the count given to the
 * effect and, in the single-list arrangement, the item sizes.
 */
package unnamed;

import java.util.List;

public final class ResponsiveLayout implements qp4 {
    public final boolean compact;
    /**
     * Used only by the two-list arrangement.
     */
    public final int extraCount;
    public final List items;
    public final int selectedIndex;
    public final int verticalSpacing;
    public final int horizontalSpacing;

    public ResponsiveLayout(List items, int selectedIndex, boolean compact, int horizontalSpacing, int verticalSpacing, int extraCount) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.compact = compact;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.extraCount = extraCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        xv0 scope = (xv0) obj;
        m52 composer = (m52) obj2;
        // Bits 1 and 2 of changedFlags describe whether scope changed. When neither is set, the
        // composer is asked through g(scope): it sets 4 if that reports a change, and 2 otherwise.
        int changedFlags = (Integer) obj3;
        qm0 listAlignment = fu6.Q;
        pm0 itemAlignment = fu6.Z;
        scope.getClass();
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((es4) composer).g(scope) ? 4 : 2;
        }
        // The masked value 0x13 keeps bits 16, 2 and 1. The body runs unless they read exactly 18
        // (16 and 2 set, bit 0 clear). W makes the final decision, and when it returns false, Z is
        // called instead.
        boolean shouldRun = (changedFlags & 0x13) != 18;
        int forceFlag = changedFlags & 1;
        es4 composerImpl = (es4) composer;
        if (composerImpl.W(forceFlag, shouldRun)) {
            // landscape holds when a73.a of width b() and height c() is positive.
            boolean landscape = a73.a(scope.b(), scope.c()) > 0;
            // Screens smaller than 500 x 600 use the compact dimensions
            boolean compactSize;
            if (a73.a(scope.b(), 500.0F) >= 0 && a73.a(scope.c(), 600.0F) >= 0) {
                compactSize = false;
            } else {
                compactSize = true;
            }
            // Compact sizes: column 80, thumbnail 72 x 54, edge padding 4, spacing 6, vertical
            // padding 16. Regular sizes: 210, 220 x 165, 12, 12, 80. Example: a 480 x 800 area is
            // compact because its width is under 500.
            float verticalPadding = 80.0F;
            float columnWidth;
            if (compactSize) {
                columnWidth = 80.0F;
            } else {
                columnWidth = 210.0F;
            }
            float thumbWidth = compactSize ? 72.0F : 220.0F;
            float thumbHeight = compactSize ? 54.0F : 165.0F;
            float edgePadding;
            if (compactSize) {
                edgePadding = 4.0F;
            } else {
                edgePadding = 12.0F;
            }
            float itemSpacing = compactSize ? 6.0F : 12.0F;
            if (compactSize) {
                verticalPadding = 16.0F;
            }
            List list = this.items;
            int size = list.size();
            int selectedIndex = this.selectedIndex;
            int maxIndex = selectedIndex - 1;
            // clampedCount comes from t7c.g with the list size and bounds 0 and selectedIndex - 1,
            // the upper bound floored at 0. Example: selectedIndex 0 and 3 give upper bounds 0 and
            // 2.
            int clampedCount = t7c.g(size, 0, maxIndex < 0 ? 0 : maxIndex);
            mr6 base = mr6.a;
            boolean compact = this.compact;
            int horizontalSpacing = this.horizontalSpacing;
            int verticalSpacing = this.verticalSpacing;
            tf3 empty = l52.a;
            // Each branch opens a group with its own key through f0 and closes it with r(false)
            // before leaving.
            if (landscape) {
                // Wider than tall: a single list
                composerImpl.f0(-543361114);
                float rowHeight;
                // Compact row sizes shrink as selectedIndex grows. Index 6 or more gives row
                // height 126, item height 96, width 126, spacing 12. Index 5 gives 132, 102, 134,
                // spacing 14. Index 4 or less gives 138, 108, 142, spacing 14. Regular rows are
                // 150 high, with items 132 high and 180 wide and spacing 12.
                if (compactSize && selectedIndex >= 6) {
                    rowHeight = 126.0F;
                } else if (compactSize && selectedIndex > 4) {
                    rowHeight = 132.0F;
                } else if (compactSize) {
                    rowHeight = 138.0F;
                } else {
                    rowHeight = 150.0F;
                }
                float rowItemHeight;
                if (compactSize && selectedIndex >= 6) {
                    rowItemHeight = 96.0F;
                } else if (compactSize && selectedIndex > 4) {
                    rowItemHeight = 102.0F;
                } else if (compactSize) {
                    rowItemHeight = 108.0F;
                } else {
                    rowItemHeight = rowHeight - 18.0F;
                }
                float rowSpacing = compactSize && selectedIndex >= 6 ? 12.0F : compactSize ? 14.0F : itemSpacing;
                float rowItemWidth;
                if (compactSize && selectedIndex >= 6) {
                    rowItemWidth = 126.0F;
                } else {
                    rowItemWidth = compactSize && selectedIndex > 4 ? 134.0F : compactSize ? 142.0F : 180.0F;
                }
                r26 listState = s26.a(0, 3, composerImpl);
                Integer countKey = clampedCount;
                Boolean compactKey = compact;
                // The checks are joined with | rather than ||, so every composer check runs on
                // each pass and the number of calls stays the same whatever changed.
                boolean changed = composerImpl.h(compact) | composerImpl.g(listState) | composerImpl.e(clampedCount);
                Object rememberedValue = composerImpl.R();
                // The effect is rebuilt when an input changed, or on the first pass, when R()
                // returns the empty marker l52.a.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new SelectionEffect(compact, listState, clampedCount, null);
                    composerImpl.p0(rememberedValue);
                }
                // The remembered effect goes to r4d.f with the count and the compact flag as keys.
                r4d.f(countKey, compactKey, (op4) rememberedValue, composerImpl);
                pr6 rowModifier = b0a.g(b0a.e(scope.a(base, fu6.H), 1.0F), rowHeight);
                float rowHorizontalPadding;
                if (compactSize) {
                    rowHorizontalPadding = 18.0F;
                } else {
                    rowHorizontalPadding = 12.0F;
                }
                // Row padding is 18 horizontally when compact, 12 otherwise, and 12 vertically.
                mf7 rowPadding = new mf7(rowHorizontalPadding, 12.0F, rowHorizontalPadding, 12.0F);
                r10 rowArrangement = new r10(rowSpacing, true, new WrappedCallback(itemAlignment, 3));
                boolean changed2 = composerImpl.e(selectedIndex) | composerImpl.i(list) | composerImpl.d(rowItemHeight) | composerImpl.d(rowItemWidth) | composerImpl.h(compact) | composerImpl.e(horizontalSpacing) | composerImpl.e(verticalSpacing) | composerImpl.g(null)
                        | composerImpl.h(compactSize);
                Object rememberedValue2 = composerImpl.R();
                if (changed2 || rememberedValue2 == empty) {
                    LayoutItemLambda layoutItemLambda = new LayoutItemLambda(selectedIndex, list, rowItemHeight, rowItemWidth, compact, horizontalSpacing, verticalSpacing, compactSize);
                    composerImpl.p0(layoutItemLambda);
                    rememberedValue2 = layoutItemLambda;
                }
                // The list receives the remembered item renderer and the same listState that was
                // given to the effect.
                rsd.c(rowModifier, listState, rowPadding, rowArrangement, listAlignment, null, false, null, (ap4) rememberedValue2, composerImpl, 196608, 456);
                composerImpl.r(false);
            } else {
                // Otherwise: two fixed-width lists, one at each edge
                composerImpl.f0(-539892865);
                // Each list has its own state; both states go to the remembered PhotoSourceRouter
                // along with the count and extraCount.
                r26 startState = s26.a(0, 3, composerImpl);
                r26 endState = s26.a(0, 3, composerImpl);
                Integer countKey = clampedCount;
                Boolean compactKey = compact;
                boolean changed = composerImpl.h(compact) | composerImpl.e(clampedCount);
                int extraCount = this.extraCount;
                boolean changed3 = changed | composerImpl.e(extraCount) | composerImpl.g(startState) | composerImpl.g(endState);
                Object rememberedValue3 = composerImpl.R();
                if (changed3 || rememberedValue3 == empty) {
                    rememberedValue3 = new PhotoSourceRouter(compact, clampedCount, extraCount, startState, endState, null);
                    composerImpl.p0(rememberedValue3);
                }
                r4d.f(countKey, compactKey, (op4) rememberedValue3, composerImpl);
                p04 fillModifier = b0a.c;
                m89 colMeasurePolicy = l89.a(u10.f, fu6.M, composerImpl, 6);
                int hashCode = Long.hashCode(composerImpl.T);
                nr7 currentCompositionLocalScope = composerImpl.m();
                pr6 materialize = v7e.c(composerImpl, fillModifier);
                f52.u.getClass();
                // The lists sit in a layout node built with the measure policy from l89.a. j0
                // starts the node. When S is set, l(vx5.b1) creates it; otherwise s0 reuses the
                // existing one. vnd.d then writes the node's policy, locals, hash key and
                // modifier.
                composerImpl.j0();
                if (composerImpl.S) {
                    composerImpl.l(vx5.b1);
                } else {
                    composerImpl.s0();
                }
                vnd.d(composerImpl, r9e.A, colMeasurePolicy);
                vnd.d(composerImpl, r9e.f, currentCompositionLocalScope);
                vnd.d(composerImpl, r9e.B, Integer.valueOf(hashCode));
                vnd.c(composerImpl);
                vnd.d(composerImpl, r9e.e, materialize);
                // edgePadding goes to the first side argument of tfd.l here and to the third for
                // the second list; both lists are columnWidth wide.
                pr6 startColumn = b0a.c(b0a.r(tfd.l(base, edgePadding, 0.0F, 0.0F, 0.0F, 14), columnWidth), 1.0F);
                mf7 values2 = tfd.a(0.0F, verticalPadding, 1);
                r10 render2 = new r10(itemSpacing, false, new ColorParams(25));
                boolean changed4 = composerImpl.e(extraCount) | composerImpl.i(list) | composerImpl.h(compact) | composerImpl.e(horizontalSpacing) | composerImpl.e(verticalSpacing) | composerImpl.g(null) | composerImpl.d(thumbWidth) | composerImpl.d(thumbHeight)
                        | composerImpl.h(compactSize);
                Object rememberedValue4 = composerImpl.R();
                if (changed4 || rememberedValue4 == empty) {
                    LayoutItemLambda layoutItemLambda2 = new LayoutItemLambda(extraCount, list, compact, horizontalSpacing, verticalSpacing, thumbWidth, thumbHeight, compactSize);
                    composerImpl.p0(layoutItemLambda2);
                    rememberedValue4 = layoutItemLambda2;
                }
                rsd.b(startColumn, startState, values2, render2, itemAlignment, null, false, null, (ap4) rememberedValue4, composerImpl, 196608, 456);
                pr6 endColumn = b0a.c(b0a.r(tfd.l(base, 0.0F, 0.0F, edgePadding, 0.0F, 11), columnWidth), 1.0F);
                mf7 values3 = tfd.a(0.0F, verticalPadding, 1);
                r10 render3 = new r10(itemSpacing, false, new ColorParams(25));
                // The second list's renderer is also keyed by selectedIndex, which the first
                // list's is not.
                boolean changed5 = composerImpl.e(selectedIndex) | composerImpl.e(extraCount) | composerImpl.i(list) | composerImpl.h(compact) | composerImpl.e(horizontalSpacing) | composerImpl.e(verticalSpacing) | composerImpl.g(null) | composerImpl.d(thumbWidth)
                        | composerImpl.d(thumbHeight) | composerImpl.h(compactSize);
                Object rememberedValue5 = composerImpl.R();
                if (changed5 || rememberedValue5 == empty) {
                    ContentLambda3 contentLambda3 = new ContentLambda3(selectedIndex, extraCount, list, compact, horizontalSpacing, verticalSpacing, thumbWidth, thumbHeight, compactSize);
                    composerImpl.p0(contentLambda3);
                    rememberedValue5 = contentLambda3;
                }
                rsd.b(endColumn, endState, values3, render3, itemAlignment, null, false, null, (ap4) rememberedValue5, composerImpl, 196608, 456);
                // r(true) closes the layout node opened by j0, then r(false) closes the branch
                // group.
                composerImpl.r(true);
                composerImpl.r(false);
            }
        } else {
            composerImpl.Z();
        }
        // Every path returns iab.a.
        return iab.a;
    }
}
