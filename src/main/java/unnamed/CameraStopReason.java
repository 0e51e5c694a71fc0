/*
 * Six stop reasons, three app-side and three CAMERA2-side. getEntries returns one entries list
 * built from values() once.
 */
package unnamed;

public enum CameraStopReason {
    APP_CLOSED,
    APP_DISCONNECTED,
    CAMERA2_CLOSED,
    CAMERA2_DISCONNECTED,
    CAMERA2_ERROR,
    CAMERA2_EXCEPTION;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
