/*
 * Returns null instead of throwing for text that is not a decimal int or that overflows the int
 * range.
 */
package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text number parsing as the callers call it, handed on to StringsKt. */
public final class StringParsing {
    private StringParsing() {
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
