/*
 * Base for wrappers whose equality, hash and text all come from getValue(). equals ignores the
 * subclass and compares values through vj5.g, hashCode uses the value's hash or 0 for null, and
 * toString prints "null" for a null value.
 */
package unnamed;

public abstract class ValueWrapper {
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }

    public abstract iw5 resolveFor(yr6 resolveTarget);

    public Object getValue() {
        return this.value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // A non-ValueWrapper argument is compared as if its value were null.
        Object value = getValue();
        ValueWrapper valueWrapper = object instanceof ValueWrapper ? (ValueWrapper) object : null;
        return vj5.g(value, valueWrapper != null ? valueWrapper.getValue() : null);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Object value = getValue();
        if (value != null) {
            return value.hashCode();
        }
        return 0;
    }

    @Override // java.lang.Object
    public String toString() {
        return String.valueOf(getValue());
    }
}
