/*
 * Five layout phases: measuring and laying out, each with a lookahead variant, plus Idle. The
 * entries list is cached when the class loads.
 */
package unnamed;

public enum LayoutState2
{
    Measuring, 
    LookaheadMeasuring, 
    LayingOut, 
    LookaheadLayingOut, 
    Idle;
    
    private static final EnumEntries2 $ENTRIES;
    
    static {
        $ENTRIES = EnumEntriesFactory.of(values());
    }
    
    public static EnumEntries2 getEntries() {
        return $ENTRIES;
    }
}
