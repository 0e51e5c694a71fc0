package unnamed;

import kotlin.enums.EnumEntries;

public enum RefreshState
{
    Idle, 
    Refreshing, 
    Success;
    
    private static final EnumEntries $ENTRIES;
    
    static {
        $ENTRIES = EnumEntriesFactory.of(values());
    }
    
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
