/*
 * Builds a table, indexed by CameraErrorKind ordinal, that gives eight of the enum's constants the
 * case numbers 1 to 8 for a switch over that enum; it is filled once when the class loads.
 */
package unnamed;

public abstract class CameraErrorMapping {
    public static final int[] $SwitchMap$unnamed$CameraErrorKind;

    static {
        // Sized from values() so every ordinal present at run time is a valid index; any ordinal
        // not set below stays 0, which no case uses, and each store is guarded so a constant
        // missing at run time is skipped.
        int[] is = new int[CameraErrorKind.values().length];
        try {
            is[CameraErrorKind.CAMERA_CLOSED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CameraErrorKind.NOT_READY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CameraErrorKind.BUSY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[CameraErrorKind.DISCONNECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[CameraErrorKind.TIMED_OUT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[CameraErrorKind.STORAGE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[CameraErrorKind.PROCESSING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[CameraErrorKind.CAPTURE_FAILED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$CameraErrorKind = is;
    }
}
