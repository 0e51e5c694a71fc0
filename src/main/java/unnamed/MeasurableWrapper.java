/*
 * Layout modifier node that sets the child's height to a size resolved when the node attaches.
 * Attach builds sizeSource from baseMeasure and the inherited holder, then asks for a redraw.
 * measure reads that size and gives the child adjusted constraints, so attach must run before
 * measure.
 */
package unnamed;

public final class MeasurableWrapper extends Base implements IntrinsicMeasurePolicy {
    public ThrowingFactory wrappedMeasurable;
    public MeasureHolder baseMeasure;
    /**
     * Built in attach; until then it is null and measure would fail on it.
     */
    public MeasureHolder sizeSource;

    @Override
    public final MeasureHolder transform(final MeasureHolder holder) {
        return holder;
    }

    @Override
    public final Completable measure(final LazyScope scope, final Measurable measurable, final long constraints) {
        final ThrowingFactory factory = this.wrappedMeasurable;
        final MeasureHolder holder = this.sizeSource;
        // Throws NullPointerException when wrappedMeasurable was never set, even though the
        // measure result does not use it.
        factory.getClass();
        // The size is resolved against the scope on each measure, so its value can differ between
        // passes.
        final int size = holder.sizeIn(scope);
        final Alignment alignment = Alignment.NONE;
        // A size of 0 produces an empty 0 by 0 layout without measuring the child.
        if (size == 0) {
            return scope.layout(0, 0, alignment, new SupabaseRecordMapper(26));
        }
        // The child is measured with the incoming constraints adjusted by size, and the reported
        // height is always size whatever height the child measured.
        final Placeable placeable = measurable.measureWith(Constraints.adjust(constraints, 0, 0, size, size, 3));
        return scope.layout(placeable.width, size, alignment, new LayoutOperation(placeable, 6));
    }

    @Override
    public final void attach() {
        final MeasureHolder base = this.baseMeasure;
        final MeasureHolder parent = this.inherited;
        // Combines the node's own measure with the one inherited from its ancestors into the
        // source that measure reads.
        this.sizeSource = new JsonKClassNotFoundException(base, parent);
        super.attach();
        // Runs after super.attach so the redraw request is made for an attached node.
        DrawInvalidator.invalidate(this);
    }
}
