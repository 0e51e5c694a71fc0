/*
 * Value that pairs a path with an image error reason, and builds equality, hash and string form
 * from both fields, either of which may be null.
 */
package unnamed;

public final class Outcome2 {
    public final String path;
    public final ImageErrorType reason;

    public Outcome2(String path, ImageErrorType reason) {
        this.path = path;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Outcome2)) return false;
        Outcome2 o = (Outcome2) other;
        if (!ObjectsUtil.areEqual(this.path, o.path)) return false;
        // The reason is compared by reference, while the path goes through areEqual.
        return this.reason == o.reason;
    }

    @Override
    public final int hashCode() {
        int result2 = 0;
        String str = this.path;
        // A null field counts as 0 in the hash, so the result is 31 * pathHash + reasonHash; with
        // both fields null it is 0.
        int result = str == null ? 0 : str.hashCode();
        int result3 = result * 31;
        ImageErrorType er = this.reason;
        if (er != null) {
            result2 = er.hashCode();
        }
        return result3 + result2;
    }

    @Override
    public final String toString() {
        return "Outcome(path=" + this.path + ", reason=" + this.reason + ")";
    }
}
