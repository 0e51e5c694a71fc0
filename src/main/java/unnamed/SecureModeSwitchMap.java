/*
 * Builds a lookup from each SecureMode ordinal to a switch case number: SecureOff 1, SecureOn 2,
 * Inherit 3. A constant missing at runtime raises NoSuchFieldError, which is caught, so its slot
 * stays 0.
 */
package unnamed;

public abstract class SecureModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$SecureMode;

    static {
        // The array is sized to the current number of SecureMode constants, so ordinals of any
        // other constants also map to 0.
        int[] map = new int[SecureMode.values().length];
        try {
            map[SecureMode.SecureOff.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[SecureMode.SecureOn.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[SecureMode.Inherit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$SecureMode = map;
    }
}
