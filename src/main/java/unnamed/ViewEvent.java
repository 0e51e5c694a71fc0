/*
 * Lists two view events. The entries list is built once from values(), after the constants exist.
 */
package unnamed;

public enum ViewEvent {
   VIEW_APPEAR,
   VIEW_DISAPPEAR;

   private static final EnumEntries2 ENTRIES;

   public static EnumEntries2 getEntries() {
      return ENTRIES;
   }

   static {
      ENTRIES = EnumEntriesFactory.create(values());
   }
}
