/*
 * Two visibility states, Shown and Hidden, with their entries list cached when the class loads.
 */
package unnamed;

public enum VisibilityState
{
    Shown, 
    Hidden;
    
    private static final EnumEntries2 $ENTRIES;
    
    static {
        $ENTRIES = EnumEntriesFactory.of(values());
    }
    
    public static EnumEntries2 getEntries() {
        return $ENTRIES;
    }
}
