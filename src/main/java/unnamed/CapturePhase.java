/*
 * Lists the ten phases of a capture in declaration order, keeps a cached entries view built from
 * values(), and exposes one shared CaptureStateResolver as the static Companion field.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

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

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final CaptureStateResolver Companion = new CaptureStateResolver();

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
