/*
 * Holds one fixed boolean and hands it back boxed through the StateHolder5 getValue contract.
 */
package unnamed;

public final class BooleanHolder implements StateHolder5 {
    public final boolean value;

    public BooleanHolder(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return value;
    }
}
