/*
 * Maps enum ordinals to case numbers for switches over LifecycleEvent and DeviceState. ON_STOP
 * maps to 1 and ON_START to 2. NO_DEVICE, DEVICE_FOUND, ENGINE_READY, PREVIEWING and ERROR map to
 * 1 through 5. Any other constant stays 0.
 */
package unnamed;

public abstract class LifecycleDeviceSwitchMap {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;
    public static final int[] $SwitchMap$unnamed$DeviceState;

    static {
        // Each array is sized from values().length, so every ordinal is a valid index.
        int[] events = new int[LifecycleEvent.values().length];
        // Each store catches NoSuchFieldError, so a constant missing at run time leaves its slot 0
        // and does not stop class initialisation.
        try {
            events[LifecycleEvent.ON_STOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            events[LifecycleEvent.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LifecycleEvent = events;
        int[] states = new int[DeviceState.values().length];
        try {
            states[DeviceState.NO_DEVICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            states[DeviceState.DEVICE_FOUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            states[DeviceState.ENGINE_READY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            states[DeviceState.PREVIEWING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            states[DeviceState.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DeviceState = states;
    }
}
