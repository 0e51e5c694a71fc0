/*
 * An immutable value holding a cached JSON payload, its etag and last-modified strings, and the
 * epoch-millisecond time it was cached. equals, hashCode and toString each cover all four fields.
 */
package unnamed;

public final class SupportCacheEntry {
    public final long cachedAtEpochMs;
    public final String etag;
    public final String lastModified;
    public final String rawJson;

    /**
     * The arguments arrive as time, JSON, etag and last-modified, which is not the order of the
     * field declarations.
     */
    public SupportCacheEntry(long j, String str, String str2, String str3) {
        this.rawJson = str;
        this.etag = str2;
        this.lastModified = str3;
        this.cachedAtEpochMs = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SupportCacheEntry)) {
            return false;
        }
        SupportCacheEntry supportCacheEntry = (SupportCacheEntry) obj;
        // rawJson is dereferenced with no null check, so equals needs it non-null. etag and
        // lastModified are compared with ObjectsUtil.areEqual.
        return this.rawJson.equals(supportCacheEntry.rawJson) && ObjectsUtil.areEqual(this.etag, supportCacheEntry.etag) && ObjectsUtil.areEqual(this.lastModified, supportCacheEntry.lastModified) && this.cachedAtEpochMs == supportCacheEntry.cachedAtEpochMs;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in with the usual multiply-by-31 scheme, ((json·31 + etag)·31 +
        // lastModified)·31 + the time's hash. A null etag or lastModified adds 0.
        int iHashCode = this.rawJson.hashCode() * 31;
        String str = this.etag;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.lastModified;
        return Long.hashCode(this.cachedAtEpochMs) + ((iHashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // The full rawJson text is included, so the string grows with the payload.
        StringBuilder sb = new StringBuilder("SupportCacheEntry(rawJson=");
        sb.append(this.rawJson);
        sb.append(", etag=");
        sb.append(this.etag);
        sb.append(", lastModified=");
        sb.append(this.lastModified);
        sb.append(", cachedAtEpochMs=");
        sb.append(this.cachedAtEpochMs);
        sb.append(")");
        return sb.toString();
    }
}
