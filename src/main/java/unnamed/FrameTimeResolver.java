/*
 * Contract for computing an int timing from a FrameInfo, a long and an int.
 */
package unnamed;

public interface FrameTimeResolver {
    int resolveTiming(FrameInfo frameInfo, long j, int i);
}
