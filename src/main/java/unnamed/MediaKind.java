/*
 * Three media kinds whose stored form is the constant name; also holds a companion
 * ContentKindParser and six lowercase video file extensions, readable through
 * access$getVIDEO_EXT$cp.
 */
package unnamed;

import java.util.Set;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MediaKind {
    IMAGE,
    GIF,
    VIDEO;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final ContentKindParser Companion = new ContentKindParser();
    private static final Set<String> VIDEO_EXT = ListUtils.setOf(new String[]{"mp4", "webm", "mkv", "mov", "m4v", "3gp"});

    public static final Set access$getVIDEO_EXT$cp() {
        return VIDEO_EXT;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Renaming a constant changes its stored value.
     */
    public final String getStorageValue() {
        return name();
    }
}
