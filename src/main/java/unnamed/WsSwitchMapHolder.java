/*
 * Maps the ordinals of ws5's INVARIANT, IN and OUT to 1, 2 and 3 for switch use; every other
 * ordinal stays 0.
 */
package unnamed;

public abstract class WsSwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$ws5;

    static {
        int[] mapping = new int[ws5.values().length];
        // Each guard lets a constant missing at run time leave its slot 0 without failing class
        // setup.
        try {
            mapping[ws5.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ws5.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ws5.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ws5 = mapping;
    }
}
