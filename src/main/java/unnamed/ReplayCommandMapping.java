/*
 * Table from ReplayCommand ordinals to case numbers 1 to 3, built once when the class is
 * initialized.
 */
package unnamed;

public abstract class ReplayCommandMapping {
    public static final int[] $SwitchMap$unnamed$ReplayCommand;

    static {
        int[] map = new int[ReplayCommand.values().length];
        // Each assignment is guarded: a constant missing at run time only leaves its slot at 0,
        // because the NoSuchFieldError is caught.
        try {
            map[ReplayCommand.START.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ReplayCommand.STOP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ReplayCommand.STOP_AND_RESET_REPLAY_CACHE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$ReplayCommand = map;
    }
}
