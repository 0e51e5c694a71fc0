/*
 * Lookup table from CameraLifecycleState ordinal to a case number, used to switch over the states:
 * CLOSED, OPENING, OPEN, CLOSING and PENDING_OPEN map to 1 through 5, and any state not listed
 * stays 0.
 */
package unnamed;

public abstract class StateSwitchMap2 {
    // Switch indices for camera lifecycle states
    public static final int[] $SwitchMap$unnamed$CameraLifecycleState;

    static {
        int[] indices = new int[CameraLifecycleState.values().length];
        try {
            indices[CameraLifecycleState.CLOSED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Each assignment is caught separately, so a constant missing at run time leaves only its
        // own slot at 0 while the rest of the table is still filled.
        try {
            indices[CameraLifecycleState.OPENING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indices[CameraLifecycleState.OPEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            indices[CameraLifecycleState.CLOSING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            indices[CameraLifecycleState.PENDING_OPEN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$CameraLifecycleState = indices;
    }
}
