/*
 * The same empty-slot marker under three names; all three hold the one object that
 * Composer.Companion returns.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** Compose's empty-slot marker (Composer.Companion.getEmpty()) under the names the app compares remembered values with. */
public final class ComposerDefaults {
    public static final Object empty = Composer.Companion.getEmpty();
    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object a = Composer.Companion.getEmpty();

    private ComposerDefaults() {
    }
}
