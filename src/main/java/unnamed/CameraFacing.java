/*
 * Four camera positions; getEntries returns the EnumEntries list that the static initializer
 * builds once from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CameraFacing {
    FRONT,
    BACK,
    EXTERNAL,
    UNKNOWN;

    private static final EnumEntries entries;

    public static EnumEntries getEntries() {
        return entries;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
