package unnamed;

public enum RefreshState
{
    Idle, 
    Refreshing, 
    Success;
    
    private static final EnumEntries2 $ENTRIES;
    
    static {
        $ENTRIES = EnumEntriesFactory.of(values());
    }
    
    public static EnumEntries2 getEntries() {
        return $ENTRIES;
    }
}
