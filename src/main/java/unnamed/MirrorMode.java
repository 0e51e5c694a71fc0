/*
 * Wraps an int mode in a value type whose equality, hash and text all come from that int alone;
 * format builds the text without an instance, so 2 gives "MirrorMode(value=2)".
 */
package unnamed;

public final class MirrorMode {
  public final int value;

  public MirrorMode(int value) {
    this.value = value;
  }

  public static String format(int value) {
    return "MirrorMode(value="
        + value
        + ')';
  }

  public final boolean equals(Object other) {
    if (other instanceof MirrorMode) {
      int v = ((MirrorMode) other).value;
      if (value == v) {
        return true;
      }
    }
    return false;
  }

  public final int hashCode() {
    return Integer.hashCode(value);
  }

  public final String toString() {
    return format(value);
  }
}
