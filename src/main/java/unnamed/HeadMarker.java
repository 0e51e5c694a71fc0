/*
 * A modifier node whose only behaviour of its own is printing as "<Head>".
 */
package unnamed;

public final class HeadMarker extends ModifierNode2 {
   @Override
   public final String toString() {
      return "<Head>";
   }
}
