package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SharingCommand {
   START,
   STOP,
   STOP_AND_RESET_REPLAY_CACHE;

   /**
    * Built once from values(), so getEntries returns the same object on every call.
    */
   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return ENTRIES;
   }
}
