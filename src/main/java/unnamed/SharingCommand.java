package unnamed;

/**
 * Commands for starting or stopping sharing. ENTRIES is built once from values().
 */
public enum SharingCommand {
   START,
   STOP,
   STOP_AND_RESET_REPLAY_CACHE;

   private static final EnumEntries ENTRIES = EnumEntriesFactory.of(values());

   public static EnumEntries getEntries() {
      return ENTRIES;
   }
}
