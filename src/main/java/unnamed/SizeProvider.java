/*
 * Contract for computing a size, as a long, from a scope and maximum size.
 */
package unnamed;

public interface SizeProvider {
   long measureSize(SizeScope scope, int maxSize);
}
