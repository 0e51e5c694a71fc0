/*
 * A p64 subclass with one shared instance d, whose d method passes the Function0 from args.d(0) to
 * c on manager.g.
 */
package unnamed;

public final class r97 extends p64 {
   public static final r97 d = new r97(0, 1, 1);

   @Override
   public final void d(jz1 args, b10 applier, s2a slots, qh2 manager, ca7 context) {
      Function0 effect = (Function0) args.d(0);
      ((yw6) manager.g).c(effect);
   }

   /**
    * Passes the three counts straight to p64; the shared instance uses 0, 1 and 1.
    */
   public r97(int ints, int objects, int mask) {
      super(ints, objects, mask);
   }
}
