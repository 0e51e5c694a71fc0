/*
 * Maps the ordinal of each f46 lifecycle constant to a case number from 1 to 7, filled once at
 * class load.
 */
package unnamed;

/**
 * Ordinal lookup table used by switches over {@code f46} lifecycle events.
 */
public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$unnamed$f46;

    static {
        // Sized by the enum's constant count so every ordinal is a valid index; slots not set
        // below stay 0.
        int[] table = new int[f46.values().length];
        // Each write catches NoSuchFieldError, so a constant absent at run time leaves its slot at
        // 0 instead of failing class initialization.
        try {
            table[f46.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[f46.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[f46.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[f46.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            table[f46.ON_PAUSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            table[f46.ON_RESUME.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            table[f46.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$f46 = table;
    }
}
