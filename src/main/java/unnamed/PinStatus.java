/*
 * Declares four PIN states and caches their entries list, built once from values() when the class
 * loads.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PinStatus {

   CURRENT_PIN,

   LOCKED,

   SAVE_FAILED,

   NOT_CONFIRMED;

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return ENTRIES;
   }
}
