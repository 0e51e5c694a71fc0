/*
 * Maps the ordinals of the three ClassIdConversion constants to case numbers 1 to 3 for switch
 * statements; a NoSuchFieldError for a constant missing at run time is caught, so its slot stays
 * 0.
 */
package unnamed;

public abstract class ClassIdKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$ClassIdConversion;

    static {
        int[] is = new int[ClassIdConversion.values().length];
        try {
            is[ClassIdConversion.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ClassIdConversion.INTERNAL_TO_CLASS_ID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ClassIdConversion.DESC_TO_CLASS_ID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ClassIdConversion = is;
    }
}
