/*
 * Gives Java callers kotlin.text's isBlank, which is true for empty text and for text made only of
 * whitespace.
 */
package unnamed;

import kotlin.text.StringsKt;

/** The text checks that the callers make, handed on to kotlin.text. */
public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
