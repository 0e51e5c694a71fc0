/*
 * Maps each s2b constant's ordinal to a case number for switch statements: DEFERRED 1, IMMEDIATE
 * 2, EXCLUSIVE 3. An absent constant is skipped and its slot stays 0.
 */
package unnamed;

public abstract class sm7 {
    public static final int[] $SwitchMap$unnamed$s2b;

    static {
        int[] is = new int[s2b.values().length];
        try {
            is[s2b.DEFERRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[s2b.IMMEDIATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[s2b.EXCLUSIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$s2b = is;
    }
}
