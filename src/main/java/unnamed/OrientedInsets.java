/*
 * Builds packed insets from packed constraints, reading sides with PackedConstraints and packing
 * them with InsetsFactory. zeroStartInsets sets the start side to zero and keeps the end side only
 * when the mask has its 4 bit set. The two orientation methods give the same result: Horizontal
 * keeps start, top, end, bottom, and any other orientation swaps each side with its opposite.
 */
package unnamed;

public abstract class OrientedInsets {
  public static long zeroStartInsets(int mask, long constraints) {
    return InsetsFactory.create(
        0, PackedConstraints.top(constraints), (mask & 4) != 0
        ? PackedConstraints.end(constraints)
        : 0, PackedConstraints.bottom(constraints));
  }

  public static long orientInsets(
      long constraints, Orientation2 orientation) {
    // Equals is called on the constant, so a null orientation takes the swapped branch instead of
    // throwing.
    long padInsets = Orientation2.Horizontal.equals(orientation)
        ? InsetsFactory.create(
            PackedConstraints.start(constraints),
            PackedConstraints.top(constraints),
            PackedConstraints.end(constraints),
            PackedConstraints.bottom(constraints))
        : InsetsFactory.create(
            PackedConstraints.end(constraints),
            PackedConstraints.bottom(constraints),
            PackedConstraints.start(constraints),
            PackedConstraints.top(constraints));
    return padInsets;
  }

  public static final long toOrientedAxes(
      long constraints, Orientation2 orientation) {
    long padEdges;
    if (orientation == Orientation2.Horizontal) {
      padEdges = InsetsFactory.create(
          PackedConstraints.start(constraints),
          PackedConstraints.top(constraints),
          PackedConstraints.end(constraints),
          PackedConstraints.bottom(constraints));
    } else {
      padEdges = InsetsFactory.create(
          PackedConstraints.end(constraints),
          PackedConstraints.bottom(constraints),
          PackedConstraints.start(constraints),
          PackedConstraints.top(constraints));
    }
    return padEdges;
  }

  public static LayoutCacheEntry layoutCache;
}
