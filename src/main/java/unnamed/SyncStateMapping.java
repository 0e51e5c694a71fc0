/*
 * Maps StreamState ordinals to the switch case numbers 1, 2 and 3 for the three listed states; all
 * other ordinals stay 0. Each assignment catches NoSuchFieldError, so an absent constant leaves
 * its slot at 0.
 */
package unnamed;

public abstract class SyncStateMapping {
    public static final int[] $SwitchMap$unnamed$StreamState;

    static {
        int[] is = new int[StreamState.values().length];
        try {
            is[StreamState.PAUSED_ON_PURPOSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[StreamState.SESSION_DOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[StreamState.STREAMING_EXPECTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StreamState = is;
    }
}
