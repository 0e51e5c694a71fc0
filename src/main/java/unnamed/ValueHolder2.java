/*
 * Wraps the list taken from a ContainerSource, with equality and hashing based on that list.
 */
package unnamed;

import java.util.Arrays;

public final class ValueHolder2 {
    public final RegularImmutableList component1;

    public ValueHolder2(ContainerSource containerSource) {
        // Throws ClassCastException if component1 is another type; null passes through.
        this.component1 = (RegularImmutableList) containerSource.component1;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            return (other instanceof ValueHolder2) && Intrinsics.areEqual(this.component1, ((ValueHolder2) other).component1);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the list via a one-element array, so null hashes safely.
        return Arrays.hashCode(new Object[]{this.component1});
    }
}
