/*
 * Header helpers: one tells end-to-end headers from hop-by-hop ones, one merges two header sets,
 * and two pick a style by index from a theme.
 */
package unnamed;

public abstract class HttpHeaderUtils {
    /**
     * Returns false for the eight listed names, compared case-insensitively. For example
     * "keep-alive" gives false and "Cache-Control" gives true.
     */
    public static boolean isEndToEndHeader(String str) {
        return !"Connection".equalsIgnoreCase(str) && !"Keep-Alive".equalsIgnoreCase(str)
                && !"Proxy-Authenticate".equalsIgnoreCase(str) && !"Proxy-Authorization".equalsIgnoreCase(str)
                && !"TE".equalsIgnoreCase(str) && !"Trailers".equalsIgnoreCase(str)
                && !"Transfer-Encoding".equalsIgnoreCase(str) && !"Upgrade".equalsIgnoreCase(str);
    }

    /**
     * Builds a new header set. It first adds the kept headers of the first argument in their
     * order, then every end-to-end header of the second argument except the three content headers.
     */
    public static Headers2 mergeHeaders(Headers2 headers2, Headers2 headers22) {
        Subscription subscription = new Subscription(27);
        int size = headers2.size();
        for (int i = 0; i < size; i++) {
            String name = HeaderAccess.nameAt(headers2, i);
            String value = HeaderAccess.valueAt(headers2, i);
            // Drop "1xx" warnings; keep cached end-to-end headers only when the network response lacks them
            if (!"Warning".equalsIgnoreCase(name) || !IntParser.startsWith(value, "1", false)) {
                // From the first set, content headers and hop-by-hop headers always survive. Any
                // other header survives only if the second set has no value for that name. For
                // example, a Warning of "110 stale" is dropped while "299 misc" is kept.
                if ("Content-Length".equalsIgnoreCase(name) || "Content-Encoding".equalsIgnoreCase(name) || "Content-Type".equalsIgnoreCase(name) || !isEndToEndHeader(name) || headers22.get(name) == null) {
                    subscription.addRaw(name, value);
                }
            }
        }
        int size2 = headers22.size();
        for (int i2 = 0; i2 < size2; i2++) {
            String name2 = HeaderAccess.nameAt(headers22, i2);
            // The three content headers are skipped here, so only the first set's values for them
            // end up in the result.
            if (!"Content-Length".equalsIgnoreCase(name2) && !"Content-Encoding".equalsIgnoreCase(name2) && !"Content-Type".equalsIgnoreCase(name2) && isEndToEndHeader(name2)) {
                subscription.addRaw(name2, HeaderAccess.valueAt(headers22, i2));
            }
        }
        return HeaderAccess.build(subscription);
    }

    /**
     * Indexes 0 to 5 map to the six styles in order. Any other index, negative ones included,
     * falls back to the first style.
     */
    public static final StyleValue selectByIndex(ScreenDispatchers screenDispatchers, int i) {
        if (i == 0) {
            return screenDispatchers.firstStyle();
        }
        if (i == 1) {
            return screenDispatchers.secondStyle();
        }
        if (i == 2) {
            return screenDispatchers.thirdStyle();
        }
        if (i == 3) {
            return screenDispatchers.fourthStyle();
        }
        if (i == 4) {
            return screenDispatchers.fifthStyle();
        }
        if (i == 5) {
            return screenDispatchers.sixthStyle();
        }
        return screenDispatchers.firstStyle();
    }

    public static final StyleValue selectByIndexFrom(ComposeContext composer, int i) {
        LocalValueKey key = ThemeLocals.CURRENT;
        // Reads the current theme values from the composition through ThemeLocals.CURRENT, then
        // lets selectByIndex choose the style.
        return selectByIndex(((ThemeValues) ((ComposeContextImpl) composer).consume(key)).styles, i);
    }
}
