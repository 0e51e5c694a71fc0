/*
 * Snapshot of how many upload items are in each state, plus whether the device is online, with
 * value equality over all eight fields. The getters derive summary figures: the total, an offline
 * backlog and a blocked flag. Online state changes their meaning, since persistent failures count
 * only while online and the offline backlog only while offline. isBlocked and isEmpty build on
 * getPersistentlyFailedCount and getTotal.
 */
package unnamed;

public class UploadQueueCounts {
    public final int blocked;
    public final int failed;
    public final int generating;
    public final int pending;
    public final int persistentlyFailed;
    public final int retryable;
    public final boolean isOnline;
    public final int uploading;

    public UploadQueueCounts(int generating, int uploading, int pending, int failed, int blocked, int retryable, int persistentlyFailed, boolean isOnline) {
        this.generating = generating;
        this.uploading = uploading;
        this.pending = pending;
        this.failed = failed;
        this.blocked = blocked;
        this.retryable = retryable;
        this.persistentlyFailed = persistentlyFailed;
        this.isOnline = isOnline;
    }

    /**
     * Zero while online; offline it adds uploading, pending and failed, leaving out generating and
     * blocked, e.g. 1 uploading, 2 pending and 3 failed give 6.
     */
    public final int getOfflineCount() {
        if (this.isOnline) {
            return 0;
        }
        return this.uploading + this.pending + this.failed;
    }

    /**
     * Persistent failures are reported only while online, so an offline snapshot never counts as
     * blocked through them.
     */
    public final int getPersistentlyFailedCount() {
        if (this.isOnline) {
            return this.persistentlyFailed;
        }
        return 0;
    }

    /**
     * Sums five states; retryable and persistentlyFailed are not added, so e.g. 1 generating, 2
     * pending and 1 failed give 4.
     */
    public final int getTotal() {
        return this.generating + this.uploading + this.pending + this.failed + this.blocked;
    }

    public final boolean isBlocked() {
        // True for any blocked item or, while online, any persistent failure; offline, only
        // blocked items count.
        if (this.blocked > 0 || getPersistentlyFailedCount() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Because retryable and persistentlyFailed are outside the total, a snapshot holding only
     * those counts still reports empty.
     */
    public final boolean isEmpty() {
        if (getTotal() == 0) {
            return true;
        }
        return false;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadQueueCounts)) {
            return false;
        }
        UploadQueueCounts uploadQueueCounts = (UploadQueueCounts) obj;
        if (this.generating != uploadQueueCounts.generating) {
            return false;
        }
        if (this.uploading != uploadQueueCounts.uploading) {
            return false;
        }
        if (this.pending != uploadQueueCounts.pending) {
            return false;
        }
        if (this.failed != uploadQueueCounts.failed) {
            return false;
        }
        if (this.blocked != uploadQueueCounts.blocked) {
            return false;
        }
        if (this.retryable != uploadQueueCounts.retryable) {
            return false;
        }
        if (this.persistentlyFailed != uploadQueueCounts.persistentlyFailed) {
            return false;
        }
        return this.isOnline == uploadQueueCounts.isOnline;
    }

    public final int hashCode() {
        // Folds the seven int fields in declaration order of the constructor with factor 31, then
        // adds the online flag's hash, matching the fields equals compares.
        return Boolean.hashCode(this.isOnline) + StringBuilderHelper.combineHash(this.persistentlyFailed, StringBuilderHelper.combineHash(this.retryable, StringBuilderHelper.combineHash(this.blocked, StringBuilderHelper.combineHash(this.failed, StringBuilderHelper.combineHash(this.pending, StringBuilderHelper.combineHash(this.uploading, Integer.hashCode(this.generating) * 31, 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder p = StringBuilderFactory.startFormatted(this.generating, "UploadQueueCounts(generating=", this.uploading, ", uploading=", ", pending=");
        StringBuilderFactory.appendPair(this.pending, this.failed, ", failed=", ", blocked=", p);
        StringBuilderFactory.appendPair(this.blocked, this.retryable, ", retryable=", ", persistentlyFailed=", p);
        p.append(this.persistentlyFailed);
        p.append(", isOnline=");
        p.append(this.isOnline);
        p.append(")");
        return p.toString();
    }
}
