/*
 * Holds one constant: the exponent x for which 0.9^x = 0.78, about 2.36.
 */
package unnamed;

public abstract class SmoothingFactors {
    public static final float DECAY_EXPONENT = (float)(Math.log(0.78) / Math.log(0.9));
}
