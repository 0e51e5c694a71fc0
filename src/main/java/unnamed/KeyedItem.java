package unnamed;

/**
 * An element of an {@link ExecutionContext} that is identified by a key.
 */
public interface KeyedItem extends ExecutionContext {
  /** The key that identifies this element. */
  ItemKey getKey();
}
