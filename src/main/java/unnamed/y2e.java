/*
 * Tests a character for whitespace under Kotlin's rule, which covers Unicode space characters as
 * well as ASCII ones.
 */
package unnamed;

import kotlin.text.CharsKt;

/** R8's holder of kotlin's whitespace test (kotlin.text.CharsKt.isWhitespace). */
public final class y2e {
    public static boolean d(char c) {
        return CharsKt.isWhitespace(c);
    }

    private y2e() {
    }
}
