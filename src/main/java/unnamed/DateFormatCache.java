/*
 * Formats a nullable Long date through DateFormats, in a long or a short pattern, and reuses one
 * formatter cache across calls.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Locale;

public final class DateFormatCache {
    public final LinkedHashMap cache = new LinkedHashMap();

    public final String formatDate(Long l, Locale locale, boolean z) {
        if (l == null) {
            return null;
        }
        // z selects the pattern with weekday and full month name, otherwise the abbreviated month;
        // a null date returns null before any formatting.
        return DateFormats.format(l, z ? "yMMMMEEEEd" : "yMMMd", locale, this.cache);
    }

    /**
     * All instances compare equal and share one constant hash, so the cache contents never affect
     * equality.
     */
    public final boolean equals(Object obj) {
        return obj instanceof DateFormatCache;
    }

    public final int hashCode() {
        return 436998964;
    }
}
