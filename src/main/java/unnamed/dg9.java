/*
 * Extends dw1 with a mutable U0 flag, which k1 passes to mi9.q together with the given receiver.
 */
package unnamed;

public final class dg9 extends dw1 {
   public boolean U0;

   public dg9(qv6 source, se5 indication, boolean useIndication, boolean enabled, String label, t69 role, yo4 onClick) {
      super(source, indication, useIndication, enabled, label, role, onClick);
   }

   @Override
   public final void k1(oi9 receiver) {
      mi9.q(receiver, this.U0);
   }
}
