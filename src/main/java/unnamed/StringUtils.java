/*
 * Forwards each call to one kotlin.text function and adds no logic of its own. The exceptions are
 * concat, which is plain Java concatenation, and the mask-taking methods, which replace an
 * argument with a fixed value when its mask bit is set. Several methods take the string last, as
 * in take(count, text). For removePrefix, a swapped call with two String arguments still compiles
 * and strips the wrong way round. Where a method has no ignoreCase parameter it passes false, so
 * those matches are always case-sensitive.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * The kotlin.text string functions as the callers call them (receiver and arguments in the
 * callers' order), each handed on to kotlin.text.StringsKt. A trailing mask marks the arguments
 * that take their defaults, as in the library's $default functions.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /**
     * Every trailing copy goes, not just one: trimEnd("a//", '/') gives "a".
     */
    public static String trimEnd(String text, char trailing) {
        return StringsKt.trimEnd(text, new char[]{trailing});
    }

    /**
     * trimLeading("00ab", '0') gives "ab".
     */
    public static String trimLeading(String text, char leading) {
        return StringsKt.trimStart(text, new char[]{leading});
    }

    /**
     * take(3, "abcdef") gives "abc". A count past the length returns the whole text, and a
     * negative count makes kotlin.text throw IllegalArgumentException.
     */
    public static String take(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static boolean contains(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /**
     * removePrefix("ab", "abc") gives "c"; text that lacks the prefix comes back unchanged.
     */
    public static String removePrefix(CharSequence prefix, String text) {
        return StringsKt.removePrefix(text, prefix);
    }

    /**
     * Cuts at the first delimiter: substringBefore('/', "a/b/c", "x") gives "a", and with no '/'
     * at all it gives "x".
     */
    public static String substringBefore(char delimiter, String text, String missingDelimiterValue) {
        return StringsKt.substringBefore(text, delimiter, missingDelimiterValue);
    }

    /**
     * Cuts at the last delimiter: substringBeforeLast('.', "a.b.c", "") gives "a.b".
     */
    public static String substringBeforeLast(char delimiter, String text, String missingDelimiterValue) {
        return StringsKt.substringBeforeLast(text, delimiter, missingDelimiterValue);
    }

    /**
     * substringAfterLast('.', "a.b.c", "") gives "c".
     */
    public static String substringAfterLast(char delimiter, String text, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    /**
     * Bit 2 of mask replaces startIndex with 0. So indexOf("a/b/c", '/', 3, 2) gives 1, while mask
     * 0 starts at 3 and gives 3.
     */
    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /**
     * With bit 2 set the search runs back from the last index: lastIndexOf("a/b/c", '/', 0, 2)
     * gives 3, while mask 0 searches back from 0 and gives -1.
     */
    public static int lastIndexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex, false);
    }

    /**
     * Bit 4 of mask forces limit 0, which kotlin.text reads as no limit. split("a,b,c", {","}, 2,
     * 0) gives ["a", "b,c"].
     */
    public static List split(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static String replace(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    /**
     * chunked(2, "abcde") gives ["ab", "cd", "e"]; a size below 1 throws IllegalArgumentException.
     */
    public static List chunked(int size, CharSequence text) {
        return StringsKt.chunked(text, size);
    }

    public static void requireNonNegativeLimit(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }

    /**
     * Java concatenation prints nulls as "null": concat(null, 1, "x") gives "null1x".
     */
    public static String concat(Object first, Object second, Object third) {
        return first + String.valueOf(second) + third;
    }

    /**
     * takeLast(2, "abcd") gives "cd".
     */
    public static String takeLast(int count, String text) {
        return StringsKt.takeLast(text, count);
    }

    /**
     * Unlike the three-argument form, text comes first here, and a missing delimiter yields the
     * whole text: substringBefore("abc", '/') gives "abc".
     */
    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /**
     * Two nulls compare equal; a null against any string does not.
     */
    public static boolean equals(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    /**
     * toLongOrNull(16, "ff") gives 255 and toLongOrNull(10, "ff") gives null, but a radix outside
     * 2..36 throws instead of returning null.
     */
    public static Long toLongOrNull(int radix, String text) {
        return StringsKt.toLongOrNull(text, radix);
    }
}
