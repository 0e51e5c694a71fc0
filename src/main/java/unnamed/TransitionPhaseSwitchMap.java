/*
 * Maps TransitionPhase ordinals to case numbers: BEFORE is 1, ON is 2, AFTER is 3 and anything
 * else is 0. Each assignment catches NoSuchFieldError, so a constant absent at run time is
 * skipped.
 */
package unnamed;

public abstract class TransitionPhaseSwitchMap {
    public static final int[] $SwitchMap$unnamed$TransitionPhase;

    static {
        int[] map = new int[TransitionPhase.values().length];
        try {
            map[TransitionPhase.BEFORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransitionPhase.ON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransitionPhase.AFTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TransitionPhase = map;
    }
}
