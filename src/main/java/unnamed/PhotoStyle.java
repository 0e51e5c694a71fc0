/*
 * Enumerates three photo styles, each with two display names, and picks between the names by a
 * language code.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PhotoStyle {
    SIMPLE("Simple", "Simple"),
    BALANCED("Seimbang", "Balanced"),
    RICH("Ramai", "Rich");

    /**
     * Built once from values(), so the entries follow declaration order: SIMPLE, BALANCED, RICH.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String displayNameId;
    private final String displayNameEn;

    PhotoStyle(String displayNameId, String displayNameEn) {
        this.displayNameId = displayNameId;
        this.displayNameEn = displayNameEn;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String displayName(String language) {
        // A null language throws NullPointerException here.
        language.getClass();
        // Only the exact, case-sensitive code id selects displayNameId; any other code, such as en
        // or ID, falls back to displayNameEn.
        if (language.equals("id")) return displayNameId;
        return displayNameEn;
    }

    public final String getDisplayNameEn() {
        return displayNameEn;
    }

    public final String getDisplayNameId() {
        return displayNameId;
    }
}
