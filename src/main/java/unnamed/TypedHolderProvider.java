/*
 * Interface with a single getter returning a TypedHolder.
 */
package unnamed;

public interface TypedHolderProvider {
    TypedHolder getTypedHolder();
}
