/*
 * Wraps an uploaded key string as a media upload result whose equality, hash and text form all
 * come from that key.
 */
package unnamed;

public final class UploadedKey implements MediaUploadResult {

    public final String key;

    public UploadedKey(String str) {
        this.key = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UploadedKey)) return false;
        // key must be non-null, or equals and hashCode throw NullPointerException.
        return this.key.equals(((UploadedKey) other).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter2.concat("Uploaded(key=", this.key, ")");
    }
}
