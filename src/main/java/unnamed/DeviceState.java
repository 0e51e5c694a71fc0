/*
 * Lists the five device stages, from no device through engine ready and previewing, plus an error
 * state; getEntries exposes a list built once from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DeviceState {
   NO_DEVICE,
   DEVICE_FOUND,
   ENGINE_READY,
   PREVIEWING,
   ERROR;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
