/*
 * Immutable pairing of a value with an enabled flag, returned as they are through isEnabled and
 * getValue.
 */
package unnamed;

public final class ValueWithFlag implements FeatureFlag2 {
    public final Object value;
    public final boolean enabled;

    public ValueWithFlag(Object object, boolean bl) {
        this.value = object;
        this.enabled = bl;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
