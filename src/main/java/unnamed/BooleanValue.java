/*
 * Wraps a single boolean so it can be passed around as a ValueHolder. Two instances are equal
 * exactly when their wrapped booleans match, and the hash follows the same rule.
 */
package unnamed;

public final class BooleanValue extends ValueHolder {
    public final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return Boolean.valueOf(this.value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality needs another BooleanValue with the same flag, so a plain Boolean holding the
        // same value is not equal.
        return (other instanceof BooleanValue) && this.value == ((BooleanValue) other).value;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }
}
