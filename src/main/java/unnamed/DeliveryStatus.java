package unnamed;

public enum DeliveryStatus {
  DELIVERED,
  REJECTED,
  FAILED;

  public static final PrintJobStatusCompanion Companion = new PrintJobStatusCompanion();
  private static final EnumEntries2 ENTRIES = EnumEntries.enumEntries(values());

  public static EnumEntries2 getEntries() {
    return ENTRIES;
  }
}
