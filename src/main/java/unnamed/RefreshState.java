/*
 * Three refresh states, Idle, Refreshing and Success, with their entries list built once when the
 * class loads.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RefreshState
{
    Idle, 
    Refreshing, 
    Success;
    
    private static final EnumEntries $ENTRIES;
    
    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
    
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
