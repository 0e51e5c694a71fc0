/*
 * Twelve static names for Compose's empty-slot marker, all set at class load from the same getter.
 * Callers can test a remembered value against any of them with ==.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** Compose's empty-slot marker (Composer.Companion.getEmpty()) under the names the app compares remembered values with. */
public final class ComposerEmpty {
    /**
     * Every field holds the same instance, so renaming or removing one changes only which callers
     * compile, never what a comparison returns.
     */
    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object VALUE = Composer.Companion.getEmpty();
    public static final Object a = Composer.Companion.getEmpty();
    public static final Object INSTANCE = Composer.Companion.getEmpty();
    public static final Object empty = Composer.Companion.getEmpty();
    public static final Object SENTINEL = Composer.Companion.getEmpty();
    public static final Object Empty = Composer.Companion.getEmpty();
    public static final Object marker = Composer.Companion.getEmpty();
    public static final Object instance = Composer.Companion.getEmpty();
    public static final Object key = Composer.Companion.getEmpty();
    public static final Object value = Composer.Companion.getEmpty();
    public static final Object MARKER = Composer.Companion.getEmpty();

    private ComposerEmpty() {
    }
}
