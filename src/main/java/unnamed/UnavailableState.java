/*
 * GrantResult variant carrying a reason string. Equality, hash and string form all derive solely
 * from reason, and reason is dereferenced, so it must be non-null.
 */
package unnamed;

public final class UnavailableState extends GrantResult {
    public final String reason;

    public UnavailableState(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnavailableState)) {
            return false;
        }
        return reason.equals(((UnavailableState) other).reason);
    }

    @Override
    public final int hashCode() {
        return reason.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.join("Unavailable(reason=", reason, ")");
    }
}
