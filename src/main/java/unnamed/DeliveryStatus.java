/*
 * Three delivery outcomes, with a companion instance and an entries list built once from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;

public enum DeliveryStatus {
  DELIVERED,
  REJECTED,
  FAILED;

  public static final PrintJobStatusCompanion Companion = new PrintJobStatusCompanion();
  private static final EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return ENTRIES;
  }
}
