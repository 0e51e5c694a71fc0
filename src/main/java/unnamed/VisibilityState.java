package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Declaration order fixes ordinals and the getEntries order.
 */
public enum VisibilityState
{
    Shown, 
    Hidden;
    
    private static final EnumEntries $ENTRIES;
    
    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
    
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
