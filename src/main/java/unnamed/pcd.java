/*
 * Replaces each %s with the next argument. Extra arguments are appended in square brackets instead
 * of throwing, and unmatched placeholders stay as %s.
 */
package unnamed;

import com.google.common.base.Strings;

/** Guava's lenient template formatting (com.google.common.base.Strings.lenientFormat) under the name its callers use. */
public final class pcd {
    public static String c(String template, Object... args) {
        return Strings.lenientFormat(template, args);
    }

    private pcd() {
    }
}
