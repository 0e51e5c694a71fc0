/*
 * Holds one shared float constant that is built from raw IEEE 754 bits.
 */
package unnamed;

public abstract class FloatConstants {
    public static final float HALF = Float.intBitsToFloat(1056964608);
}
