/*
 * Mutable box around one nullable Float, which starts out null.
 */
package unnamed;

public final class FloatHolder {
    public Float value;
}
