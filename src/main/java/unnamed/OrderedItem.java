/*
 * Abstract base with no members of its own that makes subclasses Comparable.
 */
package unnamed;

public abstract class OrderedItem implements Comparable {
}
