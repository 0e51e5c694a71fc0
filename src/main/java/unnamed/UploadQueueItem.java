/*
 * Holds one upload session's queue counters, status, creation time and asset list as an immutable
 * value with field-by-field equality, hashing and text form; isReadyToSubmit derives from the
 * assets and required counts whether the session can be submitted.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class UploadQueueItem {

    public final String sessionUuid;
    public final String mode;
    public final String status;
    public final int total;
    public final int requiredUploaded;
    public final int requiredTotal;
    public final int pending;
    public final int generating;
    public final int uploading;
    public final int failed;
    public final int blocked;
    public final int retryCount;
    public final long createdAt;
    public final ArrayList assets;

    /**
     * Only sessionUuid and mode are null-checked via getClass; status and assets are stored
     * without a check, and isReadyToSubmit and equals call methods on both.
     */
    public UploadQueueItem(String sessionUuid, String mode, String status, int total, int requiredUploaded, int requiredTotal, int pending,
            int generating, int uploading, int failed, int blocked, int retryCount, long createdAt,
            ArrayList assets) {
        sessionUuid.getClass();
        mode.getClass();
        this.sessionUuid = sessionUuid;
        this.mode = mode;
        this.status = status;
        this.total = total;
        this.requiredUploaded = requiredUploaded;
        this.requiredTotal = requiredTotal;
        this.pending = pending;
        this.generating = generating;
        this.uploading = uploading;
        this.failed = failed;
        this.blocked = blocked;
        this.retryCount = retryCount;
        this.createdAt = createdAt;
        this.assets = assets;
    }

    /**
     * True when any asset is marked ready, or when at least one asset is required, all required
     * ones are uploaded and status is "PENDING". With requiredTotal 3, requiredUploaded 3 and
     * status PENDING it is true even with no ready asset; requiredTotal 0 never satisfies the
     * second clause.
     */
    public final boolean isReadyToSubmit() {
        boolean flag = false;
        // An empty list skips the scan, leaving the decision to the counters.
        if (!assets.isEmpty()) {
            Iterator iterator = assets.iterator();
            while (iterator.hasNext()) {
                if (((AssetStatusItem) iterator.next()).ready) {
                    flag = true;
                    break;
                }
            }
        }
        return flag || requiredTotal > 0 && requiredUploaded == requiredTotal && status.equals("PENDING");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadQueueItem)) {
            return false;
        } else {
            obj = (UploadQueueItem)obj;
            // Every field takes part; the two null-checked strings use areEqual, status and assets
            // use their own equals, and numbers compare with ==.
            return ObjectsUtil.areEqual(sessionUuid, ((UploadQueueItem) (obj)).sessionUuid) && ObjectsUtil.areEqual(mode, ((UploadQueueItem) (obj)).mode) && status.equals(((UploadQueueItem) (obj)).status) && total == ((UploadQueueItem) (obj)).total && requiredUploaded == ((UploadQueueItem) (obj)).requiredUploaded && requiredTotal == ((UploadQueueItem) (obj)).requiredTotal && pending == ((UploadQueueItem) (obj)).pending && generating == ((UploadQueueItem) (obj)).generating && uploading == ((UploadQueueItem) (obj)).uploading && failed == ((UploadQueueItem) (obj)).failed && blocked == ((UploadQueueItem) (obj)).blocked && retryCount == ((UploadQueueItem) (obj)).retryCount && createdAt == ((UploadQueueItem) (obj)).createdAt && assets.equals(((UploadQueueItem) (obj)).assets);
        }
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as equals with multiplier 31, createdAt through the
        // long mixer and the asset list's hash added last, so items equal under equals hash alike.
        int i = HashCombiner.combine(HashCombiner.combine(sessionUuid.hashCode() * 31, 31, mode), 31, status);
        i = StringBuilderHelper.mixInt(total, i, 31);
        i = StringBuilderHelper.mixInt(requiredUploaded, i, 31);
        i = StringBuilderHelper.mixInt(requiredTotal, i, 31);
        i = StringBuilderHelper.mixInt(pending, i, 31);
        i = StringBuilderHelper.mixInt(generating, i, 31);
        i = StringBuilderHelper.mixInt(uploading, i, 31);
        i = StringBuilderHelper.mixInt(failed, i, 31);
        i = StringBuilderHelper.mixInt(blocked, i, 31);
        i = LongHashHelper.mixLong(StringBuilderHelper.mixInt(retryCount, i, 31), 31, createdAt);
        return assets.hashCode() + i;
    }

    @Override
    public final String toString() {
        // Produces UploadQueueItem(name=value, ...) with fields in declaration order, the asset
        // list rendered by its own toString.
        StringBuilder stringbuilder = new StringBuilder("UploadQueueItem(sessionUuid=");
        stringbuilder.append(sessionUuid);
        stringbuilder.append(", mode=");
        stringbuilder.append(mode);
        stringbuilder.append(", status=");
        stringbuilder.append(status);
        stringbuilder.append(", total=");
        stringbuilder.append(total);
        stringbuilder.append(", requiredUploaded=");
        stringbuilder.append(requiredUploaded);
        stringbuilder.append(", requiredTotal=");
        stringbuilder.append(requiredTotal);
        stringbuilder.append(", pending=");
        stringbuilder.append(pending);
        stringbuilder.append(", generating=");
        stringbuilder.append(generating);
        stringbuilder.append(", uploading=");
        stringbuilder.append(uploading);
        stringbuilder.append(", failed=");
        stringbuilder.append(failed);
        stringbuilder.append(", blocked=");
        stringbuilder.append(blocked);
        stringbuilder.append(", retryCount=");
        stringbuilder.append(retryCount);
        stringbuilder.append(", createdAt=");
        stringbuilder.append(createdAt);
        stringbuilder.append(", assets=");
        stringbuilder.append(assets);
        stringbuilder.append(")");
        return stringbuilder.toString();
    }
}
