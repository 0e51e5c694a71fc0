/*
 * Enumerates four fixed capture sizes, each carrying pixel width and height plus a display label
 * and a short description, all exposed through read-only getters; the entries are also offered as
 * a Kotlin EnumEntries list.
 */
package unnamed;

public enum CaptureResolution {

    HD(1280, 720, "HD 720p (0.9MP)", "Standard Quality"),

    FHD(1920, 1080, "FHD 1080p (2.1MP)", "Full HD"),

    QHD(2560, 1440, "2K 1440p (3.7MP)", "Sharp Details"),

    UHD(3840, 2160, "4K 2160p (8.3MP)", "Ultra HD");

    /**
     * Built once from values() in declaration order, so getEntries hands back the same list on
     * every call.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final CaptureResolutionCompanion Companion = new CaptureResolutionCompanion();
    private final int width;
    private final int height;
    private final String label;
    private final String description;

    CaptureResolution(int width, int height, String label, String description) {
        this.width = width;
        this.height = height;
        this.label = label;
        this.description = description;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getDescription() {
        return description;
    }

    public final int getHeight() {
        return height;
    }

    public final String getLabel() {
        return label;
    }

    public final int getWidth() {
        return width;
    }
}
