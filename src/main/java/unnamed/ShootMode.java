/*
 * Fixed set of shooting modes, each carrying three flags read through getters, plus cached entries
 * and a companion instance.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ShootMode {
    /**
     * Constructor order is homePresentable, alwaysOn, available. Only PHOTO_BOOTH is alwaysOn,
     * only AI_FRAME_GENERATOR is not homePresentable, and every mode is available.
     */
    PHOTO_BOOTH(true, true, true),
    PASSPORT_PHOTO(true, false, true),
    INSTANT_SHOOT(true, false, true),
    AI_PHOTOCARD(true, false, true),
    AI_FRAME_GENERATOR(false, false, true);

    private final boolean homePresentable;
    private final boolean alwaysOn;
    private final boolean available;

    ShootMode(boolean homePresentable, boolean alwaysOn, boolean available) {
        this.homePresentable = homePresentable;
        this.alwaysOn = alwaysOn;
        this.available = available;
    }

    public final boolean getAlwaysOn() {
        return this.alwaysOn;
    }

    public final boolean getAvailable() {
        return this.available;
    }

    public final boolean getHomePresentable() {
        return this.homePresentable;
    }

    /**
     * Built once from values() when the enum initializes, so getEntries returns the same object on
     * each call.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    public static final ShootModeCompanion Companion = new ShootModeCompanion();
}
