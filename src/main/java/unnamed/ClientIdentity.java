/*
 * Immutable identity that pairs a non-empty name with an allowed flag, and builds equality, hash
 * and string form from those two fields plus fixed constants.
 */
package unnamed;

import java.util.Arrays;

public final class ClientIdentity {
    public final String name;
    public final boolean allowed;

    public ClientIdentity(String name, boolean allowed) {
        // An empty name is rejected at construction.
        Checks.checkNotEmpty(name);
        this.name = name;
        Checks.checkNotEmpty("com.google.android.gms");
        this.allowed = allowed;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ClientIdentity id)) return false;

        if (!EqualityUtils.equal(this.name, id.name)) return false;
        if (!EqualityUtils.equal("com.google.android.gms", "com.google.android.gms")) return false;
        if (!EqualityUtils.equal(null, null)) return false;
        if (this.allowed != id.allowed) return false;
        return EqualityUtils.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // The hash mixes name and allowed with constant entries, so identities that are equal
        // under equals also hash alike.
        Object[] hash = new Object[]{this.name, "com.google.android.gms", null, 4225, this.allowed, null};
        return Arrays.hashCode(hash);
    }

    @Override
    public final String toString() {
        // The string form is just the name.
        String string = this.name;
        if (string == null) {
            Checks.checkNotNull(null);
            throw null;
        }
        return string;
    }
}
