/*
 * Ordering that hands comparison, equality, hashing and text form to one wrapped Comparator, so
 * two wrappers are equal exactly when their comparators are equal.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

/**
 * An ordering that wraps a {@code Comparator}.
 */
public final class ComparatorWrapper extends OrderingBase implements Serializable {
  public final Comparator comparator;

  public ComparatorWrapper(Comparator comparator) {
    super(0);
    // getClass() acts as a null check: a null comparator throws NullPointerException here instead
    // of on the first compare.
    comparator.getClass();
    this.comparator = comparator;
  }

  @Override
  public final int compare(Object left, Object right) {
    return comparator.compare(left, right);
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof ComparatorWrapper) {
      ComparatorWrapper that = (ComparatorWrapper) object;
      return this.comparator.equals(that.comparator);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return comparator.hashCode();
  }

  @Override
  public final String toString() {
    return comparator.toString();
  }
}
