/*
 * Value wrapper whose equality and hash come from the wrapped object.
 */
package unnamed;

/**
 * Wraps a value as an identifier.
 */
public final class Identifier {
    public final Object value;
    public Identifier(Object id) {
        value = id;
    }
    @Override
    public final boolean equals(Object another) {
        if (another == this) return true;
        if (!(another instanceof Identifier)) return false;
        Identifier other = (Identifier) another;
        // Equality calls value.equals, so a null value makes this throw NullPointerException.
        return value.equals(other.value);
    }
    @Override
    public final int hashCode() {
        // XOR with a fixed constant keeps equal values hashing equal.
        return value.hashCode() ^ 0xF4243;
    }
    @Override
    public final String toString() {
        return "Identifier{" + "value=" + value + "}";
    }
}
