/*
 * A value holder keyed by a short. create wraps the value in a new ShortValueBox on each call, and
 * equality and hashing depend only on that value.
 */
package unnamed;

public final class ShortKeyFactory extends ValueHolder {
    public final short value;

    public ShortKeyFactory(short value) {
        this.value = value;
    }

    @Override
    public final Object create() {
        return new ShortValueBox(this.value);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else if (other instanceof ShortKeyFactory) {
            // Two factories are equal exactly when their short values match, which keeps equals
            // consistent with hashCode below.
            short otherValue = ((ShortKeyFactory) other).value;
            short ownValue = this.value;
            result = otherValue == ownValue;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return Short.hashCode(this.value);
    }
}
