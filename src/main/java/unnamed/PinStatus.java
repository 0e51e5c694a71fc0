package unnamed;

public enum PinStatus {

   CURRENT_PIN,

   LOCKED,

   SAVE_FAILED,

   NOT_CONFIRMED;

   /**
    * Built once from values(), so entries follow declaration order.
    */
   private static final EnumEntries2 ENTRIES = EnumEntriesFactory.create(values());

   public static EnumEntries2 getEntries() {
      return ENTRIES;
   }
}
