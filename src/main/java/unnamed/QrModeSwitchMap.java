/*
 * Table from QrMode ordinal to a case number for switches over QrMode: KANJI 1, ALPHANUMERIC 2,
 * NUMERIC 3, BYTE 4, ECI 5; any other ordinal stays 0.
 */
package unnamed;

public abstract class QrModeSwitchMap
{
    public static final int[] $SwitchMap$unnamed$QrMode = new int[QrMode.values().length];
    
    static {
        // Each entry has its own try, so a constant absent from QrMode at run time leaves only its
        // slot at 0 and does not stop class initialization.
        try {
            $SwitchMap$unnamed$QrMode[QrMode.KANJI.ordinal()] = 1;
        }
        catch (final NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$QrMode[QrMode.ALPHANUMERIC.ordinal()] = 2;
        }
        catch (final NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$QrMode[QrMode.NUMERIC.ordinal()] = 3;
        }
        catch (final NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$QrMode[QrMode.BYTE.ordinal()] = 4;
        }
        catch (final NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$QrMode[QrMode.ECI.ordinal()] = 5;
        }
        catch (final NoSuchFieldError e) {}
    }
}
