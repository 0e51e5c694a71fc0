/*
 * Defines five fixed video bit rates, from 2 to 10 Mbps in ascending declaration order. Each pairs
 * a display string, a rate in bits per second and a short quality label, and entries lists them in
 * that same order.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VideoBitrate {
    BITRATE_2M("2 Mbps", 2_000_000, "Small file"),
    BITRATE_4M("4 Mbps", 4_000_000, "Balanced"),
    BITRATE_6M("6 Mbps", 6_000_000, "Good quality"),
    BITRATE_8M("8 Mbps", 8_000_000, "High quality"),
    BITRATE_10M("10 Mbps", 10_000_000, "Best quality");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    private final String displayName;
    /**
     * Rates use decimal megabits, so "4 Mbps" maps to 4_000_000. The largest, 10_000_000, stays
     * well within int range.
     */
    private final int bitRateBps;
    private final String label;

    VideoBitrate(String displayName, int bitRateBps, String label) {
        this.displayName = displayName;
        this.bitRateBps = bitRateBps;
        this.label = label;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getBitRateBps() {
        return bitRateBps;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final String getLabel() {
        return label;
    }
}
