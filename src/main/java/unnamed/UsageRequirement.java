/*
 * Enum of three usage requirement levels, each carrying a number equal to its position.
 */
package unnamed;

public enum UsageRequirement implements ui5 {
   UNSPECIFIED(0, 0),
   MUST_USE(1, 1),
   EXPLICITLY_IGNORABLE(2, 2);

   private static vi5 internalValueMap;
   private final int value;

   static {
      internalValueMap = new s27(3);
   }

   private UsageRequirement(final int index, final int value2) {
      this.value = value2;
   }

   /**
    * Maps numbers 0 to 2 back to constants and returns null for anything else, such as 5 or -1.
    */
   public static UsageRequirement valueOf(final int value) {
      switch (value) {
         case 0:
            return UsageRequirement.UNSPECIFIED;
         case 1:
            return UsageRequirement.MUST_USE;
         case 2:
            return UsageRequirement.EXPLICITLY_IGNORABLE;
         default:
            return null;
      }
   }

   @Override
   public final int getNumber() {
      return this.value;
   }
}
