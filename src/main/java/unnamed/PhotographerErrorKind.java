package unnamed;

public enum PhotographerErrorKind {
    CAMERA_CONNECT,
    CAMERA_DISCONNECT,
    CAPTURE_FAILED,
    COMPOSITE_FAILED;

    /**
     * Built once from values(), so it keeps declaration order.
     */
    private static final jk3 $ENTRIES = duc.a(values());

    public static jk3 getEntries() {
        return $ENTRIES;
    }
}
