/*
 * Static table from each ValueCase constant's ordinal to a case number from 1 to 9, so that a
 * switch can branch on a fixed int rather than on the enum. It is filled once, when the class is
 * initialized.
 */
package unnamed;

public abstract class DataTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ValueCase;

    static {
        // Sized to the number of constants ValueCase has at run time. Any ordinal not assigned
        // below stays 0.
        int[] map = new int[ValueCase.values().length];
        // Each assignment is guarded. A constant missing from ValueCase at run time raises
        // NoSuchFieldError, which only leaves that slot at 0 instead of failing class
        // initialization.
        try {
            map[ValueCase.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ValueCase.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ValueCase.DOUBLE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ValueCase.INTEGER.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ValueCase.LONG.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ValueCase.STRING.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ValueCase.STRING_SET.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ValueCase.BYTES.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ValueCase.VALUE_NOT_SET.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$ValueCase = map;
    }
}
