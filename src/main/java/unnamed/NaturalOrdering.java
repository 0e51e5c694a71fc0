/*
 * Singleton comparator that orders Comparable values by their own compareTo, rejects nulls, and
 * keeps one instance across serialization.
 */
package unnamed;

import java.io.Serializable;

public final class NaturalOrdering extends oa7 implements Serializable {
  private static final long serialVersionUID = 0L;
  public static final NaturalOrdering INSTANCE = new NaturalOrdering();

  /**
   * Deserialization hands back the shared INSTANCE, never a new copy.
   */
  private Object readResolve() {
    return INSTANCE;
  }

  // Returns the reversed natural ordering.
  @Override
  public oa7 a() {
    return g59.a;
  }

  @Override
  public int compare(Object left, Object right) {
    // Arguments that aren't Comparable throw ClassCastException here.
    Comparable leftValue = (Comparable) left;
    Comparable rightValue = (Comparable) right;
    // Neither side may be null.
    leftValue.getClass();
    rightValue.getClass();
    return leftValue.compareTo(rightValue);
  }

  @Override
  public String toString() {
    return "Ordering.natural()";
  }

  public NaturalOrdering() {
    super(0);
  }
}
