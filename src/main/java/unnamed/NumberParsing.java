/*
 * Checks number text before parsing it, so that malformed input yields null rather than an
 * exception. isDecimalString checks a signed decimal with optional fraction and exponent ahead of
 * BigDecimal, isFloatingPointString checks floating-point literal syntax ahead of Double and Float
 * parsing. Each OrNull helper runs its check, then parses, and still turns any
 * NumberFormatException into null.
 */
package unnamed;

import java.math.BigDecimal;

public abstract class NumberParsing extends AbstractCacheSlot {

    public static final boolean isDecimalString(String str) {
        int index;
        int start;
        // Empty input is rejected at once, so the charAt(0) below is always in range.
        if (str.length() == 0) {
            return false;
        }
        // start marks where digits begin, so a lone sign is not counted as a digit.
        if (str.charAt(0) == '-' || str.charAt(0) == '+') {
            index = 1;
            start = 1;
        } else {
            index = 0;
            start = 0;
        }
        while (index < str.length() && Character.isDigit(str.charAt(index))) {
            index++;
        }
        if (index == str.length()) {
            // Only digits after an optional sign remain: "12" gives true, while "+" has zero
            // digits and gives false.
            return index - start > 0;
        }
        // A trailing point needs a digit before it: "5." gives 2 - 0 > 1, true, while "-." gives 2
        // - 1 > 1, false.
        if (str.charAt(index) == '.' && (index = index + 1) == str.length()) {
            return index - start > 1;
        }
        // If the stop character was not a point, index is unchanged and this loop stops at once on
        // that character.
        while (index < str.length() && Character.isDigit(str.charAt(index))) {
            index++;
        }
        if (index == str.length()) {
            return true;
        }
        // The exponent marker must be e or E and must be followed by at least one character, so
        // "1e" is rejected.
        if ((str.charAt(index) != 'e' && str.charAt(index) != 'E') || (index = index + 1) == str.length()) {
            return false;
        }
        // An exponent sign also needs something after it, so "1e+" is rejected.
        if ((str.charAt(index) == '+' || str.charAt(index) == '-') && (index = index + 1) == str.length()) {
            return false;
        }
        while (index < str.length() && Character.isDigit(str.charAt(index))) {
            index++;
        }
        // Anything but digits after the exponent fails: "1e5" passes and "1e5x" does not.
        return index == str.length();
    }

    // Checks the trimmed string against the floating-point literal syntax (decimal, hex with 'p' exponent,
    // NaN, Infinity and an optional f/d suffix) before it is handed to the parser.
    public static final boolean isFloatingPointString(String str) {
        int last = str.length() - 1;
        int pos = 0;
        // Characters up to and including space are trimmed from both ends; an all-blank string
        // returns false.
        while (pos <= last && str.charAt(pos) <= ' ') {
            pos++;
        }
        if (pos > last) {
            return false;
        }
        while (last > pos && str.charAt(last) <= ' ') {
            last--;
        }
        if (str.charAt(pos) == '+' || str.charAt(pos) == '-') {
            pos++;
        }
        if (pos > last) {
            return false;
        }
        boolean hex = false;
        if (str.charAt(pos) == '0') {
            int next = pos + 1;
            if (next > last) {
                return true;
            }
            if ((str.charAt(next) | 0x20) == 'x') {
                pos += 2;
                int end = pos;
                while (end <= last) {
                    char c = str.charAt(end);
                    // Masking the difference to 16 bits turns characters below '0' or 'a' into
                    // large values, so one comparison tests each range: '7' gives 7 and passes,
                    // while 'G' lowers to 'g', gives 6 and ends the scan.
                    if (((c - '0') & 0xffff) >= 10 && (((c | 0x20) - 'a') & 0xffff) >= 6) {
                        break;
                    }
                    end++;
                }
                boolean hasIntDigits = pos != end;
                if (end <= last) {
                    boolean hasFracDigits = false;
                    if (str.charAt(end) == '.') {
                        end++;
                        int fracEnd = end;
                        while (fracEnd <= last) {
                            char c = str.charAt(fracEnd);
                            if (((c - '0') & 0xffff) >= 10 && (((c | 0x20) - 'a') & 0xffff) >= 6) {
                                break;
                            }
                            fracEnd++;
                        }
                        hasFracDigits = end != fracEnd;
                        end = fracEnd;
                    }
                    // At least one hex digit is needed before or after the point; "0x.p1" has
                    // neither and is rejected.
                    pos = hasIntDigits || hasFracDigits ? end : -1;
                } else {
                    pos = -1;
                }
                // A hex literal must be followed by its binary exponent.
                if (pos == -1 || pos > last) {
                    return false;
                }
                hex = true;
            }
        }
        if (!hex) {
            int end = pos;
            while (end <= last && ((str.charAt(end) - '0') & 0xffff) < 10) {
                end++;
            }
            boolean hasIntDigits = pos != end;
            if (end > last) {
                pos = end;
            } else {
                boolean hasFracDigits = false;
                if (str.charAt(end) == '.') {
                    end++;
                    pos = end;
                    while (pos <= last && ((str.charAt(pos) - '0') & 0xffff) < 10) {
                        pos++;
                    }
                    hasFracDigits = end != pos;
                } else {
                    pos = end;
                }
                // With no digits at all, the rest must be exactly "NaN" (three characters) or
                // "Infinity" (eight), picked by the remaining length before it is matched.
                if (!hasIntDigits && !hasFracDigits) {
                    String special;
                    if (last == pos + 2) {
                        special = "NaN";
                    } else if (last == pos + 7) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    if (special == null || StringUtils.regionMatches(str, special, pos, false) != pos) {
                        pos = -1;
                    } else {
                        pos = last + 1;
                    }
                }
            }
            if (pos == -1) {
                return false;
            }
            if (pos > last) {
                return true;
            }
        }
        int expPos = pos + 1;
        int marker = str.charAt(pos) | 0x20;
        if (marker != (hex ? 'p' : 'e')) {
            // Without an exponent marker only a decimal literal ending in one f or d letter
            // passes: "1.5f" is valid, "1.5fx" is not.
            return !hex && (marker == 'f' || marker == 'd') && expPos > last;
        }
        if (expPos > last) {
            return false;
        }
        if (str.charAt(expPos) == '+' || str.charAt(expPos) == '-') {
            expPos = pos + 2;
            if (expPos > last) {
                return false;
            }
        }
        while (expPos <= last && ((str.charAt(expPos) - '0') & 0xffff) < 10) {
            expPos++;
        }
        if (expPos > last) {
            return true;
        }
        // After the exponent digits a single f or d suffix may remain, as in "0x1p3d" or "2e10f".
        if (expPos == last) {
            int suffix = str.charAt(expPos) | 0x20;
            return suffix == 'f' || suffix == 'd';
        }
        return false;
    }

    public static BigDecimal toBigDecimalOrNull(String str) {
        str.getClass();
        try {
            if (isDecimalString(str)) {
                // isDecimalString accepts no surrounding blanks, in line with BigDecimal, which
                // rejects them too.
                return new BigDecimal(str);
            }
            return null;
        } catch (NumberFormatException unused) {
            return null;
        }
    }

    public static Double toDoubleOrNull(String str) {
        str.getClass();
        try {
            if (isFloatingPointString(str)) {
                // Double.parseDouble trims blanks just as the check does; out-of-range input such
                // as "1e999" yields infinity rather than null.
                return Double.valueOf(Double.parseDouble(str));
            }
            return null;
        } catch (NumberFormatException unused) {
            return null;
        }
    }

    public static Float toFloatOrNull(String str) {
        str.getClass();
        try {
            if (isFloatingPointString(str)) {
                return Float.valueOf(Float.parseFloat(str));
            }
            return null;
        } catch (NumberFormatException unused) {
            return null;
        }
    }
}
