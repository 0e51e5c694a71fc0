/*
 * Resolves a layout, whether there is a cursor, and an integer offset for a FormatHolder; DEFAULT
 * holds a shared CompositeTypefaceHelper.
 */
package unnamed;

public interface PositionResolver {
    public static final CompositeTypefaceHelper DEFAULT = new CompositeTypefaceHelper(6);

    PositionLayout findLayout(FormatHolder keyTextLayoutHelper);

    boolean hasCursor(FormatHolder keyTextLayoutHelper);

    int offsetOf(FormatHolder keyTextLayoutHelper);
}
