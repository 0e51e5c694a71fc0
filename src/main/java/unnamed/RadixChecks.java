/*
 * Returns the radix itself when it is valid, so Java code can use the check inline in an
 * expression.
 */
package unnamed;

import kotlin.text.CharsKt;

/** The radix check of kotlin.text (throws for a radix outside 2..36), handed on to CharsKt. */
public final class RadixChecks {
    private RadixChecks() {
    }

    public static int check(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
