package unnamed;

/**
 * Exposes one shared Scope, read from ScopeImpl.shared when the interface initializes.
 */
public interface ScopeProvider {
   Scope scope = beginScope();

   static Scope beginScope() {
      ScopeHolder.companion.getClass();
      return ScopeImpl.shared;
   }
}
