/*
 * Four focus states with three queries. Captured is focused, has focus and is captured. Active is
 * focused and has focus. ActiveParent has focus but is not focused itself. Inactive has none of
 * the three.
 */
package unnamed;

public enum FocusStatus {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    /**
     * The entries list is built once from values() when the class loads.
     */
    private static final EnumEntries2 $ENTRIES = duc.a(values());

    public static EnumEntries2 getEntries() {
        return $ENTRIES;
    }

    public boolean getHasFocus() {
        switch (this) {
            case Captured:
            case Active:
            case ActiveParent:
                return true;
            case Inactive:
                return false;
            // Reached only by a constant that has no case here, which the four listed constants
            // never are.
            default:
                ExtractorFactory.fail();
                return false;
        }
    }

    public boolean isCaptured() {
        switch (this) {
            case Captured:
                return true;
            case Active:
            case ActiveParent:
            case Inactive:
                return false;
            default:
                ExtractorFactory.fail();
                return false;
        }
    }

    public boolean isFocused() {
        switch (this) {
            case Captured:
            case Active:
                return true;
            case ActiveParent:
            case Inactive:
                return false;
            default:
                ExtractorFactory.fail();
                return false;
        }
    }
}
