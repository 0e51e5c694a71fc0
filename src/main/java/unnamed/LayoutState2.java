package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Declaration order fixes ordinals and the order getEntries returns.
 */
public enum LayoutState2
{
    Measuring, 
    LookaheadMeasuring, 
    LayingOut, 
    LookaheadLayingOut, 
    Idle;
    
    private static final EnumEntries $ENTRIES;
    
    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
    
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
