/*
 * Names the seven kinds of design element, COLOR through RECIPE, in declared order.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DesignElementKind {
    COLOR,
    TEXTURE,
    TYPOGRAPHY,
    ORNAMENT,
    PATTERN,
    BRANDING, RECIPE;

    private static final EnumEntries $ENTRIES;

    static {
        // Built once during class loading, so getEntries returns the same EnumEntries object on
        // every call.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
