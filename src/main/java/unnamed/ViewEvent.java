package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ViewEvent {
   VIEW_APPEAR,
   VIEW_DISAPPEAR;

   private static final EnumEntries ENTRIES;

   public static EnumEntries getEntries() {
      return ENTRIES;
   }

   static {
      // Filled once from values(), in declaration order.
      ENTRIES = EnumEntriesKt.enumEntries(values());
   }
}
