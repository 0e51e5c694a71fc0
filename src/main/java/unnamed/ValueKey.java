/*
 * Key whose equality and hash depend only on its int value.
 */
package unnamed;

import java.util.Arrays;

public final class ValueKey {

    public final int value;

    public ValueKey(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof ValueKey) {
                ValueKey other = (ValueKey) obj;
                // Only value differs between instances, because the two areAreEqual terms always
                // compare null with null.
                return this.value == other.value
                        && EqualityUtils.areEqual(null, null)
                        && EqualityUtils.areEqual(null, null);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The other array entries are constants, so equal values always produce equal hashes.
        return Arrays.hashCode(
                new Object[]{Integer.valueOf(this.value), Boolean.FALSE, null, null});
    }
}
