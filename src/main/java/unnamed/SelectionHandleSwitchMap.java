/*
 * Maps each SelectionHandle ordinal to a case number from 1 to 3 for switch statements; each
 * assignment has its own try, so a missing constant leaves its slot at 0.
 */
package unnamed;

public abstract class SelectionHandleSwitchMap {
    public static final int[] $SwitchMap$unnamed$SelectionHandle;

    static {
        int[] is = new int[SelectionHandle.values().length];
        try {
            is[SelectionHandle.Cursor.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SelectionHandle.SelectionStart.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SelectionHandle.SelectionEnd.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SelectionHandle = is;
    }
}
