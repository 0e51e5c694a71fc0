/*
 * Maps each CameraMaker constant's ordinal to a fixed case number from 1 to 9, so that switch
 * statements can branch on the maker.
 */
package unnamed;

public abstract class CameraMakerSwitchMap {
    public static final int[] $SwitchMap$unnamed$CameraMaker;

    static {
        // Sized from values(), so every ordinal has a slot; a slot not assigned below stays 0.
        int[] is = new int[CameraMaker.values().length];
        try {
            // Each lookup has its own try, so a constant missing at run time (NoSuchFieldError)
            // leaves only its own slot at 0 and the others still fill in.
            is[CameraMaker.PANASONIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CameraMaker.CANON_DSLR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CameraMaker.CANON_R.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[CameraMaker.CANON_M_EOSCORE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[CameraMaker.CANON_M_POWERSHOTCORE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[CameraMaker.NIKON.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[CameraMaker.OTHER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[CameraMaker.SONY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[CameraMaker.FUJI.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$CameraMaker = is;
    }
}
