/*
 * Three names for one shared object, Compose's marker for a slot that holds nothing yet; all three
 * fields are the same instance, so an identity test against any of them gives the same answer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** Compose's empty-slot marker (Composer.Companion.getEmpty()) under the names the app compares remembered values with. */
public final class ComposerCompanion {
    public static final Object empty = Composer.Companion.getEmpty();
    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object Empty = Composer.Companion.getEmpty();

    private ComposerCompanion() {
    }
}
