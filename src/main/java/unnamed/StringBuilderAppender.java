/*
 * Static helpers that splice numbers and texts into strings, append field pairs to a caller's
 * StringBuilder, and write prefixed log lines. Several methods only forward to another one: a
 * change to appendTail, appendPair or logWithPrefix also changes appendIntPair, appendAll or z.
 */
package unnamed;

/** Outlined string helpers (compiler-made concatenations) under the names the app's code calls. */
public final class StringBuilderAppender {
    /** prefix, then the value, then suffix: concat(30, "Kirim ulang (", "s)") is "Kirim ulang (30s)". */
    public static String concat(long value, String prefix, String suffix) {
        // The value is a long, so values beyond the int range print in full, and a null prefix or
        // suffix prints as null.
        return prefix + value + suffix;
    }

    /** Logs prefix + message as a warning under tag. */
    public static void logWarning(String prefix, String message, String tag) {
        // Log.w takes the tag first, so the argument order here differs from the order in which
        // the message reads.
        android.util.Log.w(tag, prefix + message);
    }

    /** Logs prefix + message as information under tag. */
    public static void logInfo(String prefix, String message, String tag) {
        // The message is joined before the call, so a null message prints as null after the prefix
        // instead of failing.
        android.util.Log.i(tag, prefix + message);
    }

    /** Appends first, separator, second and suffix: a data class's toString, two fields at a time. */
    public static void appendPair(StringBuilder sb, String first, String separator, String second, String suffix) {
        // This returns nothing and leaves the builder open; the caller adds the rest and calls
        // toString itself.
        sb.append(first).append(separator).append(second).append(suffix);
    }

    /** Appends text, separator, then the number and suffix. */
    public static void appendWithInt(int number, String text, String separator, String suffix, StringBuilder sb) {
        sb.append(text).append(separator).append(number).append(suffix);
    }

    /** Appends first, text1, second and text2 and returns the whole text: a data class's toString, its last two fields. */
    public static String appendTail(int first, int second, String text1, String text2, StringBuilder sb) {
        // Unlike appendPair, this ends the builder's use by returning its whole text, including
        // anything appended before.
        return sb.append(first).append(text1).append(second).append(text2).toString();
    }

    /** appendTail under the name LockedFrameLayout's toString calls it by. */
    public static String appendIntPair(int first, int second, String text1, String text2, StringBuilder sb) {
        return appendTail(first, second, text1, text2, sb);
    }

    /** Logs prefix + message as a warning under tag: the start's "... failed: " lines. */
    public static void logWithPrefix(String prefix, String message, String tag) {
        // The output is the same as logWarning, under the same tag and at the same level.
        android.util.Log.w(tag, prefix + message);
    }

    /** The same warning, under the name CrashGuardHandler calls. */
    public static void z(String prefix, String message, String tag) {
        logWithPrefix(prefix, message, tag);
    }

    /** appendPair under the name AiFrameModifier's toString calls it by. */
    public static void appendAll(StringBuilder sb, String first, String separator, String second, String suffix) {
        appendPair(sb, first, separator, second, suffix);
    }

    private StringBuilderAppender() {
    }
}
