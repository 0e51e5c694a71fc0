/*
 * Immutable summary of one sync run: counts of uploaded, downloaded, tombstoned and skipped items
 * plus a list of errors, with value-style equality, hashing and text.
 */
package unnamed;

import java.util.List;

public final class SyncResult {

    public final int uploaded;
    public final int downloaded;
    public final int tombstoned;
    public final int skipped;
    public final List errors;

    /**
     * Error-only result in which all four counts are zero.
     */
    public SyncResult(List list) {
        this(0, 0, 0, 0, list);
    }

    public SyncResult(int i, int i2, int i3, int i4, List list) {
        this.uploaded = i;
        this.downloaded = i2;
        this.tombstoned = i3;
        this.skipped = i4;
        this.errors = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncResult)) {
            return false;
        }
        SyncResult syncResult = (SyncResult) obj;
        if (this.uploaded != syncResult.uploaded) {
            return false;
        }
        if (this.downloaded != syncResult.downloaded) {
            return false;
        }
        if (this.tombstoned != syncResult.tombstoned) {
            return false;
        }
        if (this.skipped != syncResult.skipped) {
            return false;
        }
        // Counts are compared first, so the error lists are compared only when all four counts
        // match.
        if (!ObjectsUtil.areEqual(this.errors, syncResult.errors)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Counts are folded in the order uploaded, downloaded, tombstoned, skipped through mixHash
        // with 31, and hashCode is called on errors directly, so a null errors list throws
        // NullPointerException here.
        return this.errors.hashCode() + StringBuilderHelper.mixHash(this.skipped, StringBuilderHelper.mixHash(this.tombstoned, StringBuilderHelper.mixHash(this.downloaded, Integer.hashCode(this.uploaded) * 31, 31), 31), 31);
    }

    public final String toString() {
        int i = this.uploaded;
        int i2 = this.downloaded;
        int i3 = this.tombstoned;
        int i4 = this.skipped;
        StringBuilder sb = StringBuilderFactory.startWith(i, "SyncResult(uploaded=", i2, ", downloaded=", ", tombstoned=");
        StringBuilderFactory.appendTwo(i3, i4, ", skipped=", ", errors=", sb);
        return StringBuilderFactory.finish(sb, this.errors, ")");
    }
}
