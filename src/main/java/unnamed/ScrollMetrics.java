/*
 * Adapts a ListStateImpl to ItemLayoutSpec, reading its layout info for sizes and offsets and
 * delegating scrolling to it. reverseLayout only changes the shape reported by getShape.
 */
package unnamed;

public final class ScrollMetrics implements ItemLayoutSpec {

    public final ListStateImpl state;
    public final boolean reverseLayout;

    public ScrollMetrics(ListStateImpl state, boolean reverseLayout) {
        this.state = state;
        this.reverseLayout = reverseLayout;
    }

    // -------------------------------------------------------------------------
    //  ItemLayoutSpec
    // -------------------------------------------------------------------------

    @Override
    public int getCount() {
        // viewportSize packs two 32-bit values into one long: vertical lists read the low half and
        // horizontal lists read the high half. For example, high 1080 and low 1920 yields 1920
        // when vertical.
        ListStateImpl s = state;
        int raw;
        if (s.layoutInfo().orientation == LayoutOrientation.Vertical) {
            raw = (int) (s.layoutInfo().viewportSize() & 4294967295L);
        } else {
            raw = (int) (s.layoutInfo().viewportSize() >> 32);
        }
        return raw;
    }

    @Override
    public float getScale() {
        return Scale.offset(state);
    }

    @Override
    public int getIndex() {
        ListStateImpl s = state;
        // The result spans from startOffset to endOffset; for example, start -100 and end 2000
        // give 2100.
        return -s.layoutInfo().startOffset + s.layoutInfo().endOffset;
    }

    @Override
    public Object resolve(int index, TaskCoroutine completion) {
        ListStateImpl s = state;
        s.getClass();
        ProgressUpdateContinuation block = new ProgressUpdateContinuation(s, index, null, 1);
        Object r = s.scroll(ScrollPriority.Default, block, completion);
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        UnitValue unit = UnitValue.INSTANCE;
        // Any result other than the suspended marker becomes unit, so callers see either the
        // suspension marker or unit.
        if (r != suspended) r = unit;
        if (r == suspended) return r;
        return unit;
    }

    @Override
    public float getAlpha() {
        ListStateImpl s = state;
        return ScrollAlpha.compute(s.layoutInfo(), s.itemCount());
    }

    @Override
    public CollectionSize getShape() {
        ListStateImpl s = state;
        // Reverse layout reports itemCount rows by one column; otherwise one row by itemCount
        // columns.
        if (reverseLayout) {
            return new CollectionSize(s.itemCount(), 1);
        }
        return new CollectionSize(1, s.itemCount());
    }
}
