/*
 * Single-method contract that maps one long to another, using primitives to avoid boxing.
 */
package unnamed;

public interface LongTransform {
    long transform(long j);
}
