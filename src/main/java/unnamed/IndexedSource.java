/*
 * Lookup of an IndexedElement by integer position.
 */
package unnamed;

public interface IndexedSource {
   IndexedElement get(int index);
}
