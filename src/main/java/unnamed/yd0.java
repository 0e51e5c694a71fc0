/*
 * Value object holding two longs, printed as delta and maxAllowedDelay, and a set of flags; two
 * instances are equal when both longs match and the sets are equal.
 */
package unnamed;

import java.util.Set;

public final class yd0 {

  public final long a;
  public final long b;
  public final Set c;

  public yd0(long delta, long maxAllowedDelay, Set flags) {
    this.a = delta;
    this.b = maxAllowedDelay;
    this.c = flags;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof yd0) {
      yd0 that = (yd0) o;
      return this.a == that.a &&
          this.b == that.b &&
          this.c.equals(that.c);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Seeds 1, then for each field multiplies by 1000003 and XORs. Each long folds its high and
    // low halves together, so 0x0000000100000001 contributes 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((a >>> 32) ^ a);
    h$ *= 1000003;
    h$ ^= (int) ((b >>> 32) ^ b);
    h$ *= 1000003;
    h$ ^= c.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "ConfigValue{"
        + "delta=" + a + ", "
        + "maxAllowedDelay=" + b + ", "
        + "flags=" + c
        + "}";
  }
}
