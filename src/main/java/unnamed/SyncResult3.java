/*
 * Immutable value made of a success flag, an optional gallery URL and an optional HTTP code;
 * equality, hashing and toString are based on all three.
 */
package unnamed;

public final class SyncResult3 {
    public final boolean success;
    public final String galleryUrl;
    public final Integer httpCode;

    public SyncResult3(Integer httpCode, String galleryUrl, boolean success) {
        this.success = success;
        this.galleryUrl = galleryUrl;
        this.httpCode = httpCode;
    }

    public SyncResult3(int mask, Integer httpCode) {
        // Always yields a failure with no URL. Bit 4 of mask drops the code: mask 4 gives (null,
        // null, false), while mask 0 with code 500 keeps 500.
        this(((mask & 4) != 0) ? null : httpCode, null, false);
    }

    @Override
    public final String toString() {
        return "SyncResult(success=" + this.success + ", galleryUrl=" + this.galleryUrl + ", httpCode=" + this.httpCode + ")";
    }

    @Override
    public final int hashCode() {
        // For success false with both values null, the result is 1237 * 31 * 31 = 1188757.
        int result = Boolean.hashCode(this.success);
        result = 31 * result + (this.galleryUrl == null ? 0 : this.galleryUrl.hashCode());
        result = result * 31 + (this.httpCode == null ? 0 : this.httpCode.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SyncResult3) {
                SyncResult3 that = (SyncResult3) other;
                if (this.success == that.success &&
                        ObjectsUtil.areEqual(this.galleryUrl, that.galleryUrl) &&
                        ObjectsUtil.areEqual(this.httpCode, that.httpCode)
                ) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
