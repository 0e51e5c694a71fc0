/*
 * Sizes content to its intrinsic height, either the minimum or the maximum as set by
 * intrinsicSize, and answers both intrinsic-height queries with that same choice. measureHeight
 * asks the child for that height at the incoming maximum width and turns it into constraints with
 * a fixed height.
 */
package unnamed;

public final class IntrinsicHeightSizeNode extends IntrinsicSizeBase {
  /**
   * Only Min selects the minimum intrinsic height; any other value, null included, uses the
   * maximum.
   */
  public IntrinsicBound intrinsicSize;

  public boolean matchParentHeight;

  @Override
  public final long measureHeight(MeasurableItem measurable, long constraints) {
    int height;
    if (this.intrinsicSize == IntrinsicBound.Min) {
      height = measurable.minIntrinsicHeight(ConstraintValues.maxWidth(constraints));
    } else {
      height = measurable.maxIntrinsicHeight(ConstraintValues.maxWidth(constraints));
    }
    // Negative intrinsic heights are clamped to 0. Example: Min with a child reporting 48 at max
    // width 200 yields create(0, Integer.MAX_VALUE, 48, 48).
    if (height < 0) {
      height = 0;
    }
    if (height < 0) {
      Requirements.throwIllegalArgument("height must be >= 0");
    }
    return ConstraintBuilder.create(0, Integer.MAX_VALUE, height, height);
  }

  @Override
  public final boolean getMatchParentHeight() {
    return this.matchParentHeight;
  }

  @Override
  public final int minIntrinsicHeight(IntrinsicScope scope, MeasurableItem measurable, int width) {
    if (this.intrinsicSize == IntrinsicBound.Min) {
      return measurable.minIntrinsicHeight(width);
    }
    return measurable.maxIntrinsicHeight(width);
  }

  @Override
  public final int maxIntrinsicHeight(IntrinsicScope scope, MeasurableItem measurable, int width) {
    if (this.intrinsicSize == IntrinsicBound.Min) {
      return measurable.minIntrinsicHeight(width);
    }
    return measurable.maxIntrinsicHeight(width);
  }

  public IntrinsicHeightSizeNode(int kindSet) {
    super(kindSet);
  }
}
