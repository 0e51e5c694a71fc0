/*
 * Contract for assigning a value to an entry under a property key.
 */
package unnamed;

public interface PropertySetter extends ValueSetter {
    void setValue(Object entry, PropertyKey key, Object value);
}
