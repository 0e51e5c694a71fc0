/*
 * Immutable value holding landed and required counts and an optional ImageErrorType reason;
 * equality, hashing and text all use these three fields.
 */
package unnamed;

public final class PhotosUnreadableState implements sk9 {
    public final int landed;
    public final int required;
    public final ImageErrorType reason;

    public PhotosUnreadableState(int landed, int required, ImageErrorType reason) {
        this.landed = landed;
        this.required = required;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhotosUnreadableState)) {
            return false;
        }
        PhotosUnreadableState other = (PhotosUnreadableState) obj;
        if (this.landed != other.landed) {
            return false;
        }
        if (this.required != other.required) {
            return false;
        }
        // reason is compared by identity, and null matches only null.
        return this.reason == other.reason;
    }

    @Override
    public final int hashCode() {
        // The hash starts from landed's hash times 31, is combined with required through az1.a,
        // and then adds reason's hash, or 0 for null.
        int result = az1.a(this.required, Integer.hashCode(this.landed) * 31, 31);
        ImageErrorType reason = this.reason;
        return result + (reason == null ? 0 : reason.hashCode());
    }

    @Override
    public final String toString() {
        // The label reads PhotosUnreadable: landed 2, required 4 and no reason give
        // PhotosUnreadable(landed=2, required=4, reason=null).
        StringBuilder sb = new StringBuilder("PhotosUnreadable(landed=");
        sb.append(this.landed);
        sb.append(", required=");
        sb.append(this.required);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(")");
        return sb.toString();
    }
}
