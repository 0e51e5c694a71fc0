/*
 * Lists six capture states in declaration order, with the entries list built once and a
 * StatusResolver companion.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CaptureStatus {
   HOLDING,
   CAMERA_PROCESSING,
   CAPTURING,
   SAVING,
   SAVED,
   DELAYED;

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
   public static final StatusResolver Companion = new StatusResolver();

   public static EnumEntries getEntries() {
      return ENTRIES;
   }
}
