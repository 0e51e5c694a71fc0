/*
 * Constant holder whose DEFAULT_INDEX is always 0, fixed during class initialization.
 */
package unnamed;

public abstract class ResourceConstants {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        // Reading the field makes sure ResourceDefaults is initialized.
        int initTrigger = ResourceDefaults.VALUE;
    }
}
