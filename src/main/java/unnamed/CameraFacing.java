package unnamed;

public enum CameraFacing {
    FRONT,
    BACK,
    EXTERNAL,
    UNKNOWN;

    private static final jk3 entries;

    public static jk3 getEntries() {
        return entries;
    }

    static {
        // Built once from values(), so entry order follows declaration order.
        entries = duc.a(values());
    }
}
