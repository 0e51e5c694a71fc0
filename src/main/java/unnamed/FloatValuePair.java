/*
 * Immutable pair of a nullable Float amount and a kq limit.
 */
package unnamed;

public final class FloatValuePair {
    public final Float amount;
    public final kq limit;

    public FloatValuePair(Float f, kq kqValue) {
        this.amount = f;
        this.limit = kqValue;
    }
}
