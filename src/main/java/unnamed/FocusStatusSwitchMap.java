/*
 * Turns each FocusStatus constant's ordinal into a fixed case number from 1 to 4, so a switch on
 * focus status can jump on stable numbers.
 */
package unnamed;

public abstract class FocusStatusSwitchMap {
    public static final int[] $SwitchMap$unnamed$FocusStatus;

    static {
        // Sized by the enum's constant count at load time. Any slot not set below stays 0, and 0
        // matches no case.
        int[] map = new int[FocusStatus.values().length];
        try {
            // Each write sits in its own try so that a NoSuchFieldError on one constant leaves
            // only that slot at 0.
            map[FocusStatus.Active.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[FocusStatus.Captured.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[FocusStatus.ActiveParent.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[FocusStatus.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$FocusStatus = map;
    }
}
