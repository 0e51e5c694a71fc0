/*
 * Classifies a string as a MediaKind. It tries a stored kind name first, then MIME type and
 * extension hints, and falls back to IMAGE.
 */
package unnamed;

import java.util.Locale;
import kotlin.text.StringsKt;

/** MediaKind's companion: the kind of a stored kind name, a MIME type or a file path. */
public final class ContentKindParser {
    /**
     * A stored kind name (IMAGE, GIF, VIDEO) gives that kind; otherwise a video MIME type or video
     * extension gives VIDEO, a GIF type or extension GIF, and anything else (null too) IMAGE.
     */
    public static MediaKind parse(String value) {
        if (value == null) {
            return MediaKind.IMAGE;
        }
        // A string equal to a kind's storage value, ignoring case, returns that kind before any
        // MIME or extension test.
        for (MediaKind kind : MediaKind.values()) {
            if (kind.getStorageValue().equalsIgnoreCase(value)) {
                return kind;
            }
        }
        String lower = value.toLowerCase(Locale.ROOT);
        // This is the text after the last dot, or empty when there is no dot; for example,
        // "/sdcard/Clip.MP4" gives "mp4", while "video/mp4" gives an empty string.
        String extension = StringsKt.substringAfterLast(lower, '.', "");
        // Video wins over GIF because any video/ type or listed video extension is tested first,
        // so the GIF test sees only what is left.
        if (lower.startsWith("video/") || MediaKind.access$getVIDEO_EXT$cp().contains(extension)) {
            return MediaKind.VIDEO;
        }
        // The MIME type must equal image/gif exactly after lowercasing, so "image/gif; x=1" has no
        // dot and falls through to IMAGE.
        if (lower.equals("image/gif") || extension.equals("gif")) {
            return MediaKind.GIF;
        }
        return MediaKind.IMAGE;
    }
}
