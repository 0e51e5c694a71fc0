package unnamed;

/**
 * Declaration order fixes the ordinals, so reordering changes any ordinal-based mapping.
 */
public enum CapturePhase {
    POSE,
    HOLD,
    CAPTURING,
    CAMERA_PROCESSING,
    SAVING,
    SAVED,
    DELAYED,
    FAILED,
    STOPPING,
    REVIEW;

    private static final EnumEntries2 $ENTRIES = duc.a(values());
    public static final CaptureStateResolver Companion = new CaptureStateResolver();

    public static EnumEntries2 getEntries() {
        return $ENTRIES;
    }
}
