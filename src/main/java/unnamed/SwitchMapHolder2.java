/*
 * Maps Direction ordinals to switch case numbers: IN maps to 1, and every other constant stays 0.
 */
package unnamed;

public abstract class SwitchMapHolder2 {
    public static final int[] $SwitchMap$unnamed$Direction;

    static {
        int[] map = new int[Direction.values().length];
        try {
            map[Direction.IN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime; leave it unmapped.
        }
        $SwitchMap$unnamed$Direction = map;
    }
}
