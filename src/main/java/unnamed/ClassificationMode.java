/*
 * Three classification modes, each carrying a fixed number 0, 1 or 2 that size() returns.
 */
package unnamed;

public enum ClassificationMode implements SizedItem {
    UNKNOWN_CLASSIFICATIONS(0),
    NO_CLASSIFICATIONS(1),
    ALL_CLASSIFICATIONS(2);

    private final int value;

    ClassificationMode(int value) {
        this.value = value;
    }

    @Override
    public final int size() {
        return value;
    }
}
