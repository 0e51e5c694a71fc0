/*
 * Two static helpers. One merges the value sets of a group of ScopeContributor objects into one
 * HashSet, and gives up when any contributor has no set. The other turns a byte string into
 * escaped text, using named escapes for quotes, backslash and common control bytes and three-digit
 * octal for other non-printable bytes.
 */
package unnamed;

import java.util.HashSet;

public abstract class CollectionUtils {

    public static CacheFragment sharedCache;

    /**
     * Returns the union of all dependency sets, or null if any of them is missing.
     */
    public static final HashSet unionAll(Iterable dependencies) {
        HashSet result = new HashSet();

        // Each element is cast to ScopeContributor, so an element of another type throws
        // ClassCastException.
        for (ScopeContributor dependency : (Iterable<ScopeContributor>) dependencies) {
            Iterable iterable = (Iterable) dependency.getValues();

            // One missing set makes the whole result null, even after earlier sets were merged; an
            // empty input gives an empty set.
            if (iterable == null) {
                return null;
            }

            oz1.u(result, iterable);
        }

        return result;
    }

    public static String escapeBytes(eic byteString) {
        // The input length is the smallest possible output, since every byte yields at least one
        // char.
        StringBuilder builder = new StringBuilder(byteString.n());

        for (int i = 0; i < byteString.n(); i++) {
            // Our byte buffer sometimes contains octal codes > 127, which are represented by
            // negative byte values in Java.
            int byteValue = 0xFF & byteString.c(i);

            switch (byteValue) {
                case '\'':
                    builder.append("\\'");
                    break;

                case '"':
                    builder.append("\\\"");
                    break;

                case '\\':
                    builder.append("\\\\");
                    break;

                case '\n':
                    builder.append("\\n");
                    break;

                case '\r':
                    builder.append("\\r");
                    break;

                case '\t':
                    builder.append("\\t");
                    break;

                case 0x0B:
                    builder.append("\\v");
                    break;

                case '\b':
                    builder.append("\\b");
                    break;

                case '\f':
                    builder.append("\\f");
                    break;

                case 7:
                    builder.append("\\a");
                    break;

                default:
                    // Only printable ASCII, 0x20 through 0x7E, is copied unchanged.
                    if (byteValue >= 0x20 && byteValue <= 0x7E) {
                        builder.append((char) byteValue);
                    } else {
                        builder.append('\\');
                        // The three digits are bits 7-6, 5-3 and 2-0, so the first is at most 3;
                        // byte 0xC8 (200) gives 200>>>6=3, (200>>>3)&7=1, 200&7=0, written as
                        // \310.
                        builder.append((char) ('0' + ((byteValue >>> 6) & 0x3)));
                        builder.append((char) ('0' + ((byteValue >>> 3) & 0x7)));
                        builder.append((char) ('0' + ((byteValue) & 0x7)));
                    }
                    break;
            }
        }

        return builder.toString();
    }
}
