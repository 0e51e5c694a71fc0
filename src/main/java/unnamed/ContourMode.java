/*
 * Three contour settings, each carrying the int code 0, 1 or 2, which size() returns.
 */
package unnamed;

public enum ContourMode implements SizedItem {
    UNKNOWN_CONTOURS(0),
    NO_CONTOURS(1),
    ALL_CONTOURS(2);

    private final int value;

    ContourMode(int value) {
        this.value = value;
    }

    @Override
    public final int size() {
        return this.value;
    }
}
