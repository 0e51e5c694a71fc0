/*
 * Layout node that lets its child overflow along one axis (vertical when isVertical, else
 * horizontal), clips the result to the incoming constraints, and reports the overflow to the
 * shared sliderState. Intrinsic queries lift the limit on that axis, and applySemantics publishes
 * a range for the same axis from two value providers bound to this node.
 */
package unnamed;

public final class OrientedSliderNode extends ModifierNode2 implements IntrinsicMeasurePolicy, ClipModifier {
  public FlowController sliderState;
  public boolean isVertical;

  @Override
  public final int minIntrinsicWidth(IntrinsicScope scope, Density2 measurable, int extent) {
    // Intrinsic width takes a height extent; in vertical mode the child may grow in height without
    // limit, so the extent is unbounded.
    return measurable.minIntrinsicWidth(isVertical ? Integer.MAX_VALUE : extent);
  }

  @Override
  public final void applySemantics(ElementWriter scope) {
    StatementBinder.markTraversalGroup(scope);
    SubscriptionCallbacks callback = new SubscriptionCallbacks(new SliderValueProvider(this, 0), new SliderValueProvider(this, 1));
    if (isVertical) {
      StatementBinder.setVerticalRange(scope, callback);
    } else {
      StatementBinder.setHorizontalRange(scope, callback);
    }
  }

  @Override
  public final LayoutResult measure(LazyScope scope, Density2 measurable, long constraints) {
    // Constraints are checked for the active axis before the child is measured.
    ScrollConstraints.check(constraints, isVertical ? Scheduler.Vertical : Scheduler.Horizontal);
    // The child is measured with zero minimums, an unbounded maximum on the active axis and the
    // incoming maximum on the cross axis.
    int maxBound = isVertical ? Integer.MAX_VALUE : Constraints.maxHeight(constraints);
    IntRange ir = measurable.measure(Constraints.copy(constraints, 0, isVertical ? Constraints.maxWidth(constraints) : Integer.MAX_VALUE, 0, maxBound, 5));
    int width = ir.width;
    int maxWidth = Constraints.maxWidth(constraints);
    // The node's own size is clamped to the constraints; any excess of the child over it is the
    // overflow.
    if (width > maxWidth) {
      width = maxWidth;
    }
    int height = ir.height;
    int maxHeight = Constraints.maxHeight(constraints);
    if (height > maxHeight) {
      height = maxHeight;
    }
    int heightDelta = ir.height - height;
    int widthDelta = ir.width - width;
    // Worked example: in vertical mode, a child 500 tall with max height 300 gives max 200, then
    // trimTo(200), readIndex 300 and writeIndex 500.
    int max = isVertical ? heightDelta : widthDelta;
    sliderState.trimTo(max);
    sliderState.readIndex.setIntValue(isVertical ? height : width);
    sliderState.writeIndex.setIntValue(isVertical ? ir.height : ir.width);
    sliderState.active.setValue(false);
    CompositeLambda lambda = new CompositeLambda(this, max, ir, 3);
    return scope.layout(width, height, DefaultFrameAsset.EMPTY, lambda);
  }

  @Override
  public final int maxIntrinsicWidth(IntrinsicScope scope, Density2 measurable, int extent) {
    return measurable.maxIntrinsicWidth(isVertical ? Integer.MAX_VALUE : extent);
  }

  @Override
  public final int maxIntrinsicHeight(IntrinsicScope scope, Density2 measurable, int extent) {
    // Intrinsic height takes a width extent, which is unbounded only in horizontal mode.
    return measurable.maxIntrinsicHeight(!isVertical ? Integer.MAX_VALUE : extent);
  }

  @Override
  public final int minIntrinsicHeight(IntrinsicScope scope, Density2 measurable, int extent) {
    return measurable.minIntrinsicHeight(!isVertical ? Integer.MAX_VALUE : extent);
  }
}
