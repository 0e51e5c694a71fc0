/*
 * Computes a size for the item at index, given the space available and an easing.
 */
package unnamed;

public interface IndexedSizer {
    int measure(int index, int availableSize, Easing easing);
}
