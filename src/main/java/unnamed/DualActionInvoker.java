/*
 * Composable callback that holds the arguments for one of two calls, picked by kind. The
 * five-argument constructor sets kind 0, which calls b on a gn2 receiver with flags, a modifier
 * and packedValue. The four-argument constructor sets kind 1, which calls
 * PlusUiComponents.PlanLabel with a style and text. startDateInMillis and endDateInMillis simply
 * carry these two objects.
 */
package unnamed;

public final class DualActionInvoker implements op4 {
   public final int kind;
   public final Object startDateInMillis;
   public final Object endDateInMillis;
   public final long packedValue;
   public final int flags;

   public DualActionInvoker(bc5 style, long packedValue, String text, int flags) {
      this.kind = 1;
      this.startDateInMillis = style;
      this.endDateInMillis = text;
      this.packedValue = packedValue;
      this.flags = flags;
   }

   public DualActionInvoker(gn2 receiver, int flags, pr6 modifier, long packedValue, int defaults) {
      this.kind = 0;
      this.startDateInMillis = receiver;
      this.flags = flags;
      this.endDateInMillis = modifier;
      this.packedValue = packedValue;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      switch (this.kind) {
         case 0: {
            gn2 receiver = (gn2) this.startDateInMillis;
            pr6 modifier = (pr6) this.endDateInMillis;
            m52 composer = (m52) composerArg;
            ((Integer) changed).intValue();
            receiver.b(this.flags, modifier, this.packedValue, composer, a9c.f(3121));
            return iab.a;
         }
         default: {
            bc5 style = (bc5) this.startDateInMillis;
            String text = (String) this.endDateInMillis;
            m52 composer = (m52) composerArg;
            ((Integer) changed).intValue();
            // PlanLabel gets a9c.f(flags | 1), so the lowest bit is always set before conversion.
            PlusUiComponents.PlanLabel(a9c.f(this.flags | 1), this.packedValue, composer, style, text);
            return iab.a;
         }
      }
   }
}
