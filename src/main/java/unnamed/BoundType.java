/*
 * Two bound kinds, Min and Max, whose entry list is built once when the enum loads.
 */
package unnamed;

public enum BoundType {
   Min,
   Max;

   private static final EntryList $ENTRIES = EntryLists.of(values());

   public static EntryList getEntries() {
      return $ENTRIES;
   }
}
