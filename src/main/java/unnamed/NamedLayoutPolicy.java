/*
 * Measure policy that runs a BinaryLambda content block against shared state held in a jy5 object.
 * Before each pass it copies the scope's layout direction, density and font scale into
 * state.layoutState. A non-lookahead pass under an owner that has a lookahead root runs content on
 * the lookahead state; otherwise content runs on layoutState. In both cases the matching placeable
 * index is reset to 0 first and read back afterwards into an IndexedMeasureResult.
 */
package unnamed;

import java.util.List;

public final class NamedLayoutPolicy
    extends NamedLayout
{
    public final jy5 state;
    public final BinaryLambda content;

    public NamedLayoutPolicy(final jy5 state, final BinaryLambda content, final String name) {
        super(name);
        this.state = state;
        this.content = content;
    }

    @Override
    public final aj6 measure(final LazyScope lazyScope, final List list, final long constraints) {
        final jy5 state = this.state;
        final LayoutState layoutState = state.layoutState;
        layoutState.direction = lazyScope.getLayoutDirection();
        layoutState.density = lazyScope.getDensity();
        layoutState.fontScale = lazyScope.getFontScale();
        final boolean lookahead = lazyScope.isLookahead();
        final BinaryLambda content = this.content;
        // The two branches differ in the state handed to content, the index field they reset and
        // read, and the trailing argument: 0 here, 1 below.
        if (!lookahead && state.owner.lookaheadRoot != null) {
            state.lookaheadPlaceableIndex = 0;
            final aj6 measureResult = (aj6) content.invoke(state.lookaheadState, new k82(constraints));
            final int placeableIndex = state.lookaheadPlaceableIndex;
            return new IndexedMeasureResult(measureResult, state, placeableIndex, measureResult, 0);
        }
        state.placeableIndex = 0;
        final aj6 measureResult2 = (aj6) content.invoke(layoutState, new k82(constraints));
        final int placeableIndex = state.placeableIndex;
        return new IndexedMeasureResult(measureResult2, state, placeableIndex, measureResult2, 1);
    }
}
