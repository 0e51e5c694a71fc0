/*
 * Same ordinal-to-case table for RotationDirection: CounterClockwise maps to 1, Clockwise to 2,
 * other ordinals to 0, each entry guarded against a missing constant.
 */
package unnamed;

public abstract class RotationSwitchMap {
    public static final int[] $SwitchMap$unnamed$RotationDirection;

    static {
        int[] mapping = new int[RotationDirection.values().length];
        try {
            mapping[RotationDirection.CounterClockwise.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RotationDirection.Clockwise.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$RotationDirection = mapping;
    }
}
