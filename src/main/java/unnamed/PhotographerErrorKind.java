/*
 * Lists four failure kinds: camera connect, camera disconnect, capture and composite. getEntries
 * exposes them as a cached list in declaration order.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PhotographerErrorKind {
    CAMERA_CONNECT,
    CAMERA_DISCONNECT,
    CAPTURE_FAILED,
    COMPOSITE_FAILED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
