/*
 * Holds a value supplied for a state source together with flags on how to read it; isPending
 * starts true and is the only mutable field.
 */
package unnamed;

public final class ProvidedValue {
    public final StateRecordFactory source;
    public final boolean isNullValue;
    public final ValueType type;
    public boolean isPending;
    public final OneArgFunction converter;
    public final boolean isRequired;
    public final Object value;

    public ProvidedValue(StateRecordFactory source, Object value, boolean isNullValue, ValueType type, OneArgFunction converter, boolean isRequired) {
        this.source = source;
        this.isNullValue = isNullValue;
        this.type = type;
        this.converter = converter;
        this.isRequired = isRequired;
        this.value = value;
        this.isPending = true;
    }

    /**
     * Returns null whenever isNullValue is set, even if value is non-null. Otherwise it returns
     * value, and a null value is passed to PointerKeyTag.fail with an error message.
     */
    public final Object resolveValue() {
        if (this.isNullValue) {
            return null;
        }
        Object obj = this.value;
        if (obj != null) {
            return obj;
        }
        PointerKeyTag.fail("Unexpected form of a provided value");
        Unreachable.raise();
        return null;
    }
}
