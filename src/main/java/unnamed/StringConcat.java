/*
 * concat and join share one core and give the same text, while builder returns the open builder
 * for further appends.
 */
package unnamed;

/**
 * Outlined string templates that the compiled callers share: parts print in the order given,
 * except where a leading number prints after the text that follows it (of).
 */
public final class StringConcat {
    private StringConcat() {
    }

    private static StringBuilder inOrder(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }

    public static String concat(Object... parts) {
        return inOrder(parts).toString();
    }

    public static String join(Object... parts) {
        return inOrder(parts).toString();
    }

    public static StringBuilder builder(Object... parts) {
        return inOrder(parts);
    }

    /**
     * Example: (3, "Page ", 10, " of ", "") gives "Page 3 of 10".
     */
    public static String of(int first, String text1, int second, String text2, String text3) {
        return text1 + first + text2 + second + text3;
    }

    public static String appendCounts(int first, int second, String text1, String text2, StringBuilder sb) {
        // Unlike of, each number prints before its text here, and the caller's earlier builder
        // content comes first.
        return sb.append(first).append(text1).append(second).append(text2).toString();
    }
}
