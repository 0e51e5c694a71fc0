/*
 * Pairs a value with the SendChannel it belongs to; both are final.
 */
package unnamed;

public final class ValueWithOwner implements ValueWrapper {
    public final Object value;
    public final SendChannel owner;

    public ValueWithOwner(SendChannel owner, Object value) {
        this.value = value;
        this.owner = owner;
    }
}
