/*
 * Static Punycode helpers: the prefix is UTF-8 encoded once at class load, adaptBias rescales the
 * bias after each code point, and digitToBasic maps digits to output characters.
 */
package unnamed;

/** Punycode helpers: the ACE prefix, bias adaptation and digit encoding. */
public abstract class Punycode {
  public static final ByteString ACE_PREFIX;

  static {
    ByteString companion = ByteString.d;
    ACE_PREFIX = CodecAndJsonUtil.encodeUtf8("xn--");
  }

  /**
   * For example, delta 1400, 2 points, first time: 1400 / 700 = 2, plus 2 / 2 gives 3, no loop, so
   * 36 * 3 / 41 = 2.
   */
  public static int adaptBias(int delta, int numPoints, boolean firstTime) {
    delta = (firstTime) ? (delta / 700) : (delta / 2);
    delta += (delta / numPoints);
    int k = 0;
    while (delta > 455) {
      delta /= 35;
      k += 36;
    }
    return k + (36 * delta / (delta + 38));
  }

  public static int digitToBasic(int digit) {
    // Digits 0-25 map to 'a'-'z' and 26-35 to '0'-'9', since 26 + 0x16 = '0'.
    if (digit < 0x1a) {
      return digit + 0x61;
    } else if (digit < 0x24) {
      return digit + 0x16;
    } else {
      StateErrors.unexpectedValue(digit, "unexpected digit: ");
      return 0;
    }
  }
}
