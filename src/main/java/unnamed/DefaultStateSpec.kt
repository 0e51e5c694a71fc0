/*
 * Singleton spec whose session getter builds a fresh StateNode on each read, whose setSession only
 * type-checks, and which equals only itself.
 */
package unnamed

internal object DefaultStateSpec : SessionHolder() {
   public override val session: ModifierNode2 get() {
      return StateNode();
   }

   public override fun setSession(node: ModifierNode2) {
      // Stateless element: only checks the node type
      node as StateNode;
   }

   public override operator fun equals(other: Any?): Boolean {
      return other === this;
   }

   public override fun hashCode(): Int {
      return -1929324230;
   }
}
