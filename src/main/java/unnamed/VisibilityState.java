package unnamed;

import kotlin.enums.EnumEntries;

/**
 * Declaration order fixes ordinals and the getEntries order.
 */
public enum VisibilityState
{
    Shown, 
    Hidden;
    
    private static final EnumEntries $ENTRIES;
    
    static {
        $ENTRIES = EnumEntriesFactory.of(values());
    }
    
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
