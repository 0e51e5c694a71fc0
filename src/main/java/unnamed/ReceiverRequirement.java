/*
 * Two predicate instances over a vl5 descriptor, told apart by kind: MEMBER_ONLY passes when L is
 * set, and MEMBER_OR_EXTENSION passes when L or H is set.
 */
package unnamed;

public final class ReceiverRequirement extends fm6 {
   public static final ReceiverRequirement MEMBER_ONLY = new ReceiverRequirement("must be a member function", 0);
   public static final ReceiverRequirement MEMBER_OR_EXTENSION = new ReceiverRequirement("must be a member or an extension function", 1);
   public final int kind;

   public ReceiverRequirement(String description, int kind) {
      // The description goes to the superclass, whose int argument is always 0 regardless of kind.
      super(description, 0);
      this.kind = kind;
   }

   @Override
   public final boolean a(vl5 functionDescriptor) {
      boolean z = false;

      switch (this.kind) {
         case 0:
            if (functionDescriptor.L != null) {
               z = true;
            }
            break;
         default:
            if (functionDescriptor.L != null || functionDescriptor.H != null) {
               z = true;
            }
            break;
      }
      return z;
   }
}
