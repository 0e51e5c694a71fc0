package unnamed;

/** Outlined string helpers (compiler-made concatenations) under the names the app's code calls. */
public final class StringBuilderAppender {
    /** prefix, then the value, then suffix: concat(30, "Kirim ulang (", "s)") is "Kirim ulang (30s)". */
    public static String concat(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    private StringBuilderAppender() {
    }
}
