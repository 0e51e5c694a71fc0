/*
 * Maps each IntegerEncoding ordinal to a case number (DEFAULT 1, SIGNED 2, FIXED 3) for switch
 * statements; a slot stays 0 when no case is set for it.
 */
package unnamed;

// Ordinal lookup table for switches over IntegerEncoding
public abstract class FnTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$IntegerEncoding = new int[IntegerEncoding.values().length];

    static {
        // Each store sits in its own try, so a constant missing at run time leaves only its own
        // slot at 0.
        try {
            $SwitchMap$unnamed$IntegerEncoding[IntegerEncoding.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$IntegerEncoding[IntegerEncoding.SIGNED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$IntegerEncoding[IntegerEncoding.FIXED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
