package unnamed;

import kotlin.enums.EnumEntries;

public enum ViewEvent {
   VIEW_APPEAR,
   VIEW_DISAPPEAR;

   private static final EnumEntries ENTRIES;

   public static EnumEntries getEntries() {
      return ENTRIES;
   }

   static {
      // Filled once from values(), in declaration order.
      ENTRIES = EnumEntriesFactory.create(values());
   }
}
