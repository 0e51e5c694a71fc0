/*
 * Translates LaunchMode ordinals into switch case numbers 1 through 4. Each assignment catches
 * NoSuchFieldError on its own, so a missing constant leaves its slot at 0 without blocking the
 * rest.
 */
package unnamed;

public abstract class StartModeMapping {
    public static final int[] $SwitchMap$unnamed$LaunchMode;

    static {
        int[] modes = new int[LaunchMode.values().length];
        try {
            modes[LaunchMode.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modes[LaunchMode.ATOMIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modes[LaunchMode.UNDISPATCHED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            modes[LaunchMode.LAZY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LaunchMode = modes;
    }
}
