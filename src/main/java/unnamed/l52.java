/*
 * One constant holding the composer's empty marker, compared by identity with a remembered slot to
 * tell that the slot was never filled.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** Compose's empty-slot marker (Composer.Companion.getEmpty()) under the names the app compares remembered values with. */
public final class l52 {
    public static final Object a = Composer.Companion.getEmpty();

    private l52() {
    }
}
