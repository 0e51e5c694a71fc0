/*
 * Holds one StoredValue and prints as that value's text; a null value makes toString throw.
 */
package unnamed;

public final class StoredValueWrapper {
    public final StoredValue value;

    public StoredValueWrapper(StoredValue value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value.toString();
    }
}
