package unnamed;

/** String concatenation as the callers call it: the parts joined in order. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }
}
