/*
 * Measures every child with the incoming constraints, sizes the box to the largest child width and
 * height, and hands the measured list to a placement lambda. The measured size is also published
 * into a shared mutable state on scope. It is written on lookahead passes, and on regular passes
 * only until the first lookahead pass. The four intrinsic methods each return the maximum that one
 * child query reports, or 0 with no children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class BoxMeasurePolicy implements MeasurePolicy {
  public final zp scope;

  // Set once a lookahead pass has measured; after that only lookahead passes update the size.
  public boolean lookaheadMeasured;

  public BoxMeasurePolicy(zp scope) {
    this.scope = scope;
  }

  @Override
  public final LazyScopeResult measure(LazyScope measure, List measurables, long constraints) {
    ParcelableMutableState currentMaxSize = scope.b;
    List placeables = new ArrayList(measurables.size());
    // Measure every child and keep the largest width and height.
    int boxWidth = 0;
    int boxHeight = 0;
    int i = 0;
    for (int size = ((Collection) measurables).size(); i < size; i++) {
      ti6 measurable = (ti6) measurables.get(i);
      c28 placeable =
          measurable.x(constraints);
      // Width and height are maxed independently, so a 100x10 child and a 20x80 child give a
      // 100x80 box.
      boxWidth = Math.max(boxWidth, placeable.a);
      boxHeight = Math.max(boxHeight, placeable.b);
      placeables.add(placeable);
    }
    if (measure.l0()) {
      lookaheadMeasured = true;
      // Packs width into the high 32 bits and height into the low 32; for example, 100 by 50 gives
      // (100 << 32) | 50.
      currentMaxSize.setValue(new PackedIntSize(4294967295L & (long) boxHeight | (long) boxWidth << 32));
    } else if (!lookaheadMeasured) {
      currentMaxSize.setValue(new PackedIntSize(4294967295L & (long) boxHeight | (long) boxWidth << 32));
    }
    PlaceablesLambda placementBlock =
        new PlaceablesLambda(
            placeables, 1);
    // The box reports the largest child size as its own size, and placementBlock positions the
    // measured placeables.
    return measure.S(
        boxWidth, boxHeight, DefaultFrameAsset.a, placementBlock);
  }

  /**
   * Maximum of n(i) over all children; an empty list gives 0.
   */
  @Override
  public final int c(mj5 scope, List list, int i) {
    if (list.isEmpty()) {
      return 0;
    }
    int maxValue = ((ti6) list.get(0)).n(i);
    int lastIndex = list.size() - 1;
    for (int index = 1; index <= lastIndex; index++) {
      int value = ((ti6) list.get(index)).n(i);
      if (value > maxValue) {
        maxValue = value;
      }
    }
    return maxValue;
  }

  /**
   * Maximum of c(i) over all children; an empty list gives 0.
   */
  @Override
  public final int d(mj5 scope, List list, int i) {
    if (list.isEmpty()) {
      return 0;
    }
    int maxValue = ((ti6) list.get(0)).c(i);
    int lastIndex = list.size() - 1;
    for (int index = 1; index <= lastIndex; index++) {
      int value = ((ti6) list.get(index)).c(i);
      if (value > maxValue) {
        maxValue = value;
      }
    }
    return maxValue;
  }

  /**
   * Maximum of V(i) over all children; an empty list gives 0.
   */
  @Override
  public final int e(mj5 scope, List list, int i) {
    if (list.isEmpty()) {
      return 0;
    }
    int maxValue = ((ti6) list.get(0)).V(i);
    int lastIndex = list.size() - 1;
    for (int index = 1; index <= lastIndex; index++) {
      int value = ((ti6) list.get(index)).V(i);
      if (value > maxValue) {
        maxValue = value;
      }
    }
    return maxValue;
  }

  /**
   * Maximum of q(i) over all children; an empty list gives 0.
   */
  @Override
  public final int a(mj5 scope, List list, int i) {
    if (list.isEmpty()) {
      return 0;
    }
    int maxValue = ((ti6) list.get(0)).q(i);
    int lastIndex = list.size() - 1;
    for (int index = 1; index <= lastIndex; index++) {
      int value = ((ti6) list.get(index)).q(i);
      if (value > maxValue) {
        maxValue = value;
      }
    }
    return maxValue;
  }
}
