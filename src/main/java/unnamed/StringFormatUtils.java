/*
 * Collects int hash folds, text joins, builders that place a long, lowercasing and a Dagger
 * provider factory. The three hash methods use the same arithmetic and give identical results.
 * Builder-returning methods leave the builder open; k and concat end it with toString.
 */
package unnamed;

import java.util.Locale;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Outlined string-building and hashCode steps that the compiled callers share. A hash step adds the
 * value (passed first) to the running hash and multiplies by the factor.
 */
public final class StringFormatUtils {
    private StringFormatUtils() {
    }

    public static int combine(int value, int hash, int factor) {
        // Example: value 4, hash 10 and factor 31 give (4 + 10) * 31 = 434.
        return (value + hash) * factor;
    }

    public static int mix(int value, int hash, int factor) {
        return (value + hash) * factor;
    }

    public static int mixHash(int value, int hash, int factor) {
        return (value + hash) * factor;
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String withSuffix(int value, String suffix) {
        return value + suffix;
    }

    public static String k(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static void appendFields(StringBuilder sb, boolean first, String text1, Object second, String text2) {
        sb.append(first).append(text1).append(second).append(text2);
    }

    public static StringBuilder buildWithLong(long value, String prefix, String suffix) {
        // The builder starts from prefix, so a null prefix throws NullPointerException; the long
        // prints in decimal.
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** Prints prefix, middle, suffix and then the number, as the caller's template reads. */
    public static StringBuilder buildWithLongAndText(long value, String prefix, Object middle, String suffix) {
        return new StringBuilder(prefix).append(middle).append(suffix).append(value);
    }

    public static String normalizeCase(Locale locale, String text, Locale unused) {
        // The locale decides the case rules, and a null text throws NullPointerException.
        return text.toLowerCase(locale);
    }

    /** The application component's scoped binding: built once, by id, through its switch. */
    public static Provider provider(ApplicationComponentImpl component, int id) {
        // DoubleCheck memoizes the new DependencyProvider, so its value is made at most once per
        // returned Provider, under a synchronized check. Each call makes a new wrapper, so callers
        // must keep and share the returned Provider to get a single instance.
        return DoubleCheck.provider(new DependencyProvider(component, id, 1));
    }
}
