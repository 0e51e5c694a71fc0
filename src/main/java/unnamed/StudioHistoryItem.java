/*
 * Adapts a StudioHistoryRow to a HistoryEntry. The timestamp comes from the row's start time, and
 * equality and hash come from the row alone.
 */
package unnamed;

import com.norvilor.photobooth.data.database.StudioHistoryRow;

public final class StudioHistoryItem implements HistoryEntry {

    public final StudioHistoryRow row;

    public StudioHistoryItem(StudioHistoryRow studioHistoryRow) {
        // getClass rejects a null row with NullPointerException.
        studioHistoryRow.getClass();
        this.row = studioHistoryRow;
    }

    @Override
    public final long getTimestamp() {
        return this.row.getStartedAt();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StudioHistoryItem)) {
            return false;
        }
        StudioHistoryItem other = (StudioHistoryItem) o;
        if (!ObjectsUtil.areEqual(this.row, other.row)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getKey() {
        StudioHistoryRow row = this.row;
        // For example, session "s1" and mode "grid" give "studio_s1_grid". Only these two fields
        // form the key, so unequal rows can share it.
        return StringBuilderFactory.concat("studio_", row.getSessionUuid(), "_", row.getMode());
    }

    @Override
    public final int hashCode() {
        return this.row.hashCode();
    }

    @Override
    public final String toString() {
        return "Studio(row=" + this.row + ")";
    }
}
