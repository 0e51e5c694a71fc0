/*
 * Wraps a set of keys as a KeyCollection, storing the given reference as is, with no copy and no
 * null check.
 */
package unnamed;

import java.util.Set;

public final class KeySet implements KeyCollection {
    public final Set keys;

    public KeySet(Set keys) {
        this.keys = keys;
    }
}
