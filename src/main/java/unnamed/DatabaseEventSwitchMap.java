/*
 * Builds, once at class load, a table indexed by DatabaseEvent ordinal in which the five constants
 * listed here get labels 1 to 5 in this order; any other constant keeps 0.
 */
package unnamed;

// Maps enum ordinals to the case labels used by switch statements.
public abstract class DatabaseEventSwitchMap {
    public static final int[] $SwitchMap$unnamed$DatabaseEvent;

    static {
        int[] map = new int[DatabaseEvent.values().length];
        try {
            map[DatabaseEvent.ON_CONFIGURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DatabaseEvent.ON_CREATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[DatabaseEvent.ON_UPGRADE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[DatabaseEvent.ON_DOWNGRADE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[DatabaseEvent.ON_OPEN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DatabaseEvent = map;
    }
}
