/*
 * Stores a Delegate passed at construction as an InteractionState2 implementation.
 */
package unnamed;

public final class DelegatingWrapper implements InteractionState2 {
   public final Delegate delegate;

   public DelegatingWrapper(Delegate delegate) {
      this.delegate = delegate;
   }
}
