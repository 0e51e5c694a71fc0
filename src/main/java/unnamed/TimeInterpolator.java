/*
 * Single-method contract that computes a long from two long inputs and an Easing.
 */
package unnamed;

public interface TimeInterpolator {
    long interpolate(long j, long j2, Easing easing);
}
